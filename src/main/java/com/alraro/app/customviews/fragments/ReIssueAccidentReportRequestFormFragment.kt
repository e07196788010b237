/*
 * Prepares the accident report reissue form for posting and adds its own handling of one server
 * error. customizeFormParameters lifts the licence number and source out of the nested licence
 * details object, then removes that object. handleViewModelAction intercepts the API error action.
 * For server error code 1173 it hides loading, shows a localized message and moves the view model
 * back one screen. Every other action or error goes to the base fragment.
 */
package com.alraro.app.customviews.fragments

import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.dynamicform.ReIssueAccidentReportFormBuilder
import app.dynamicform.ReIssueAccidentReportFormBuilder.ReIssueAccidentReportKeys
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import com.alraro.app.ui.base.BaseActivity
import org.json.JSONObject

class ReIssueAccidentReportRequestFormFragment(): DPFormFragment(), JsonFormHandler {

    override fun getUrl(): String {
        return "reissuereport/saveReissueAccidentReport"
    }

    override fun getFormBuilder(): ServiceFormBase {
        return ReIssueAccidentReportFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {

        val licDetails = json.optJSONObject(ReIssueAccidentReportKeys.licDetails.key())

        // Flatten the licence number and source into the top-level parameters
        licDetails?.let {
            // Keys other than these two are dropped along with the nested object. Each kept value
            // is written as a string.
            it.keys().forEach {
                 when(it) {
                     ReIssueAccidentReportKeys.licencseNumber.key() -> {
                         json.put(it, licDetails?.optString(it) ?: "")
                     }
                     ReIssueAccidentReportKeys.licSource.key() -> {
                         json.put(it, licDetails?.optString(it) ?: "")
                     }
                }
             }
             // The removal runs only when the nested object exists, so a form without licence
             // details passes through unchanged.
             json.remove(ReIssueAccidentReportKeys.licDetails.key())
        }

        return json
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {
        when(action.type()) {
            DPServicesViewModel.ViewModelActionType.HANDLE_RAC_API_ERROR -> {
                (action.payload() as? ApiError).let {
                    // A payload that is not an ApiError becomes null here, fails this check and
                    // falls through to the base handling.
                    if(it is ApiError.ServerError && it.code == 1173) {
                        (requireActivity() as BaseActivity).apply {
                            hideLoading()
                            // The error is rebuilt with the same code but with a local message in
                            // place of the server's message.
                            showApiError(ApiError.ServerError(it.code, getString(R.string.native_rac_error_1173)))
                        }
                        viewModel?.goToPreviousScreen()
                    } else {
                        super.handleViewModelAction(action)
                    }
                }
            }
            else -> {
                super.handleViewModelAction(action)
            }
        }
    }
}
