/*
 * Submits the traffic status certificate form with its parameters unchanged and leaves success and
 * failure responses to the base fragment. The one exception is server error 1169. When an error or
 * save-failure action carries a ServerError with that code, the action is rebuilt with the same
 * type, key and code but a localized message, and then passed to the base handler. All other
 * actions go through untouched.
 */
package com.alraro.app.customviews.fragments

import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.dynamicform.ServiceFormBase
import app.dynamicform.TrafficStatusFormBuilder
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import org.json.JSONObject

class TrafficStatusCertificateRequestFormFragment : DPFormFragment(), JsonFormHandler {

    override fun getUrl(): String = "trafficStatus/saveTrafficCertificate"

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun getFormBuilder(): ServiceFormBase {
        return TrafficStatusFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        return json
    }

    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {
        when (action.type) {
            DPServicesViewModel.ViewModelActionType.HANDLE_ERROR,
            DPServicesViewModel.ViewModelActionType.SAVE_NATIVE_SERVICE_FAILURE -> {
                // as? gives null for any payload that is not an ApiError, which then takes the
                // unchanged path.
                val error = action.payload as? ApiError
                if (error is ApiError.ServerError && error.errorCode == 1169) {
                    // Only the message changes; the code, type and key stay the same, so the base
                    // handler still sees the same kind of error.
                    val newError = ApiError.ServerError(error.errorCode, getString(R.string.native_traffic_status_certificate_error_1169))
                    super.handleViewModelAction(DPServicesViewModel.ViewModelAction(action.type, action.key, newError))
                } else {
                    super.handleViewModelAction(action)
                }
            }
            else -> super.handleViewModelAction(action)
        }
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

}
