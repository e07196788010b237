/*
 * Submits the surrogate collection step for the inquiry stored in viewModel.data under
 * ReferenceNumber. With a valid Emirates ID, it sends that ID with the inquiryLogId and waits for
 * the response action before moving to the OTP screen. Otherwise it goes to the OTP screen
 * immediately. Both paths pass the typed email and the mobileChangeAllowed flag.
 */
package com.alraro.app.customviews.fragments

import androidx.core.os.bundleOf
import app.forms.callbacks.JsonFormHandler
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.utils.ValidationUtils
import com.alraro.app.utils.toHashMap
import dagger.hilt.android.AndroidEntryPoint
import dynamicform.ReleaseImpoundSurrogateFormBuilder
import dynamicform.ReleaseImpoundSurrogateFormBuilder.FieldName
import app.dynamicform.ServiceFormBase
import model.FormData.DataKey
import org.json.JSONObject
import app.remote.ApiError

@AndroidEntryPoint
class ReleaseImpoundSurrogateCollectionRequestFormFragment : Hilt_ReleaseImpoundSurrogateCollectionRequestFormFragment(), JsonFormHandler {

    override fun getUrl() = ""

    /**
     * This is set to true only on the valid-ID path, and nothing in this fragment sets it back to
     * false.
     */
    var mobileChangeAllowed = false
    var email: String = ""

    override fun getFormBuilder(): ServiceFormBase {
        return ReleaseImpoundSurrogateFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // With no stored reference number, nothing is sent and no navigation happens.
        viewModel.data[DataKey.ReferenceNumber]?.let {
            val request = JSONObject().apply {
                put(FieldName.inquiryLogId.value, it)
            }
            // The email is captured before the branch because showOTP reads it on both paths.
            email = json.optString(FieldName.email.value)
            FieldName.emiratesId.value.let { fieldName ->
                json.optString(fieldName).let { emiratesId ->
                    if (ValidationUtils.isValidEmiratesId(emiratesId)) {
                        mobileChangeAllowed = true
                        request.put(fieldName, emiratesId)
                        viewModel.releaseImpoundSurrogateCollection(dpServiceId, request.toHashMap())
                    } else {
                        showOTP()
                    }
                }
            }
        }

        return json
    }

    /**
     * No screen argument is given, only the service id and the bundle of email and mobile-change
     * flag.
     */
    private fun showOTP() {
        viewModel.goToNextScreen(
            dpServiceId,
            bundle = bundleOf(
                Pair("EMAIL", email),
                Pair("MOBILE_CHANGE_ALLOWED", mobileChangeAllowed)
            )
        )
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {
        super.handleViewModelAction(action)
        // The response content is not examined. Any action of this type leads to OTP with
        // mobileChangeAllowed already true.
        if (action.type == DPServicesViewModel.ViewModelActionType.HANDLE_RELEASE_IMPOUND_SURROGATE_COLLECTION_RESPONSE) {
            showOTP()
        }
    }

}
