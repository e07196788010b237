/*
 * Sends a release-impound inquiry built from the form's plate details and reacts to the result.
 * customizeFormParameters rewrites the plate lookups into their ids and fires the inquiry through
 * the shared view model. The answer arrives later as a view-model action, and
 * handleViewModelAction routes it to parseReleaseImpoundInquiryResult. That method either opens
 * the result screen with the raw response or shows a dialog. Only the outstanding-fines dialog
 * carries a traffic file number, which turns its positive button into a jump to a master-id
 * traffic-file inquiry.
 */
package com.alraro.app.customviews.fragments

import androidx.core.os.bundleOf
import app.forms.callbacks.JsonFormHandler
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationType
import com.alraro.app.utils.toHashMap
import dagger.hilt.android.AndroidEntryPoint
import dynamicform.ReleaseImpoundRequestFormBuilder
import dynamicform.ReleaseImpoundRequestFormBuilder.FieldName
import app.dynamicform.ServiceFormBase
import inquiry.InquiryTypes
import org.json.JSONObject
import app.remote.ApiError
import screens.ServiceScreen

@AndroidEntryPoint
class ReleaseImpoundRequestFormFragment : Hilt_ReleaseImpoundRequestFormFragment(), JsonFormHandler {

    override fun getUrl() = ""

    override fun getFormBuilder(): ServiceFormBase {
        return ReleaseImpoundRequestFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // Nothing is sent when the form has no plate-details object, and the json is then returned
        // untouched. The puts below edit that nested object in place, so the returned json carries
        // the rewritten values too.
        json.optJSONObject(FieldName.plateDetails.value)?.let { plateDetails ->
            // Lookup fields are replaced by their lookup id; a field without a lookup object is removed
            plateDetails.put(
                FieldName.plateSrcCode.value,
                plateDetails.optJSONObject(FieldName.plateSrcCode.value)?.optString("lookupId")
            )
            plateDetails.put(
                FieldName.plateCat.value,
                plateDetails.optJSONObject(FieldName.plateCat.value)?.optString("lookupId")
            )
            plateDetails.put(
                FieldName.plateCodeId.value,
                plateDetails.optJSONObject(FieldName.plateCodeId.value)?.optString("lookupId")
            )

            // The inquiry goes out from here, not from the returned json, using the rewritten
            // plate fields as a map.
            viewModel.releaseImpoundInquiry(dpServiceId, plateDetails.toHashMap())
        }

        return json
    }

    /**
     * Every submission passes, because this fragment adds no field checks of its own.
     */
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
        // Base handling runs for every action first. Only the inquiry-result type is parsed, and a
        // payload that is not a JSONObject is ignored.
        super.handleViewModelAction(action)
        if (action.type == DPServicesViewModel.ViewModelActionType.HANDLE_RELEASE_IMPOUND_INQUIRY_RESULT) {
            (action.payload as? JSONObject)?.let {
                parseReleaseImpoundInquiryResult(it)
            }
        }
    }

    private fun parseReleaseImpoundInquiryResult(response: JSONObject) {
        // The key's presence alone marks a successful inquiry, whatever its value.
        if (response.has("inquiryLogId")) {
            // vouchers
            val transactionResp = response.optJSONObject("transactionResp")
            val vouchers = transactionResp?.optJSONArray("vouchers")

            // A missing transactionResp, a missing vouchers array or an empty one all lead to the
            // no-confiscation message.
            if (vouchers != null && vouchers.length() != 0) {
                // goto the result screen
                val args = bundleOf(Pair("EXTRA_DATA", response.toString()))
                viewModel.goToNextScreen(dpServiceId, ServiceScreen.ReleaseImpoundRequestResult, args)

            } else {
                alert(getString(R.string.noConfiscationExists))
            }
        } else {
            // A missing failureCode reads as an empty string and is compared against the three
            // known codes in order.
            val failureCode = response.optString("failureCode")

            if (failureCode == AppConstants.ReleaseImpoundError.FineExists.value) {
                // Only this branch passes a second argument, so only this dialog offers pay. If
                // trafficFileNo is absent, optString yields an empty string and the dialog falls
                // back to a plain OK button.
                alert(getString(R.string.fineTicketsAvailableDesc), response.optString("trafficFileNo"))
            } else if (failureCode == AppConstants.ReleaseImpoundError.NoConfiscation.value) {
                alert(getString(R.string.noConfiscationExists))
            } else if (failureCode == AppConstants.ReleaseImpoundError.MoreThanOneConfiscationExists.value) {
                alert(getString(R.string.moreThanOneConfiscation))
            } else {
                // Unknown codes show the server's own cause text when it has one, otherwise a
                // generic message.
                val failureCause = response.optString("failureCause")
                if (failureCause.isNotEmpty()) {
                    alert(failureCause)
                } else {
                    alert(getString(R.string.somethingWentWrong))
                }
            }
        }
    }

    /**
     * Every dialog gets a MasterIdSearchClickListener. With the default empty masterId, its
     * positive click does nothing beyond what DialogUtils does itself.
     */
    private fun alert(text: String, masterId: String = "") {
        DialogUtils.showDialog(activity as BaseActivity,
            message = text,
            positiveButton = getString(
                // if masterId is not empty means its needs action --> pay else ok
                if (masterId.isNotEmpty())
                    R.string.pay
                else
                    R.string.ok
            ),
            listener = MasterIdSearchClickListener(masterId, this)
        )

    }

    /**
     * Holds the fragment so that the positive click can reach its navigation manager.
     */
    class MasterIdSearchClickListener(
        private val searchText: String,
        private val fragment: ReleaseImpoundRequestFormFragment
    ): DialogUtils.DPDialogButtonClickListener {

        override fun onClickPositiveButton() {
            if (searchText.isNotEmpty()) {
                // If navigationManager() returns null, the click has no effect. Otherwise the
                // traffic-file inquiry built from searchText is passed as a string under
                // EXTRA_SEARCH.
                fragment.navigationManager()?.navigate(
                    NavigationItem(
                        "101154",
                        NavigationType.MasterId,
                        bundleOf(Pair(
                            "EXTRA_SEARCH",
                            InquiryTypes.buildTrafficFileInquiry(searchText).toString()
                        ))
                    )
                )
            }
        }

        /**
         * The negative button needs no action here.
         */
        override fun onClickNegativeButton() { }
    }



}
