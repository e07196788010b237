/*
 * Request form for diplomatic communication services, posted to
 * "diplomaticcomm/saveDipCommServiceRequest". It adds a value from the session's contact details
 * to the parameters. It intercepts one server error code to log the user out and close the screen,
 * and passes every other view-model action to DPFormFragment.
 */
package com.alraro.app.customviews.fragments

import android.app.Activity
import android.content.Intent
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import dynamicform.DiplomaticExchangeServiceFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import org.json.JSONObject

class DiplomaticExchangeServiceFormFragment : DPFormFragment(), JsonFormHandler {


    override fun getFormBuilder(): ServiceFormBase {
        return DiplomaticExchangeServiceFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        val contactNumber = dataRepository.session.getContactDetails()
        // Runs only when the session returns contact details; otherwise nothing is added.
        contactNumber?.let {
            json.put(DiplomaticExchangeServiceFormBuilder.Field.dpUsersId.key, contactNumber.street)
        }
        return json
    }

    override fun getUrl(): String {
        return "diplomaticcomm/saveDipCommServiceRequest"
    }

    override fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction) {
        when (action.actionType) {
            // Only HANDLE_ERROR actions whose payload is an ApiError are inspected here.
            DPServicesViewModel.ViewModelActionType.HANDLE_ERROR -> {
                (action.payload as? ApiError)?.let { error ->
                    // Server error 1182 forces a logout
                    if (error is ApiError.ServerError && error.code == 1182) {
                        // The session user is cleared first, so the screen returned to no longer
                        // sees a logged-in user.
                        dataRepository.session.setUser(null)
                        val message = getString(R.string.Force_Logout)
                        showToast(message)
                        val intent = Intent()
                        // RESULT_OK with EXTRA_LOGOUT set to true gives the calling activity the
                        // logout signal.
                        intent.putExtra("EXTRA_LOGOUT", true)
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                        // Returning skips super, so the base error handling does not also run for
                        // this error.
                        return
                    }
                }
            }

            else -> {}
        }
        // Every other action, and every other error, goes to the base handling.
        super.handleViewModelAction(action)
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
}
