/*
 * Provides the activity request form to the shared DPFormFragment flow: ActivityFormBuilder builds
 * the fields, submissions go to a fixed activities endpoint, and the hooks report API replies as
 * not handled here, pass parameters through unchanged and accept them as valid.
 */
package com.alraro.app.customviews.fragments

import app.forms.callbacks.JsonFormHandler
import dynamicform.ActivityFormBuilder
import app.dynamicform.ServiceFormBase
import org.json.JSONObject
import app.remote.ApiError

class ActivityRequestFormFragment : DPFormFragment(), JsonFormHandler {

    override fun getFormBuilder(): ServiceFormBase {
        // This fragment is passed as both formHandler and validationListener.
        return ActivityFormBuilder(
            context = requireContext(),
            dpServicesViewModel = viewModel,
            formHandler = this,
            validationListener = this)
    }

    override fun getUrl(): String {
        return "activities/saveActivityRequest"
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        return json
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

}
