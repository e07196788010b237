/*
 * Submits the form built by VolunteerWithDpFormBuilder to "dpvolunteer/save" exactly as entered:
 * the body goes out unchanged, validation always passes, and both response hooks return false, so
 * this class handles neither success nor failure.
 */
package com.alraro.app.customviews.fragments

import app.forms.callbacks.JsonFormHandler
import app.dynamicform.ServiceFormBase
import dynamicform.VolunteerWithDpFormBuilder
import org.json.JSONObject
import app.remote.ApiError

class VolunteerWithDPRequestFormFragment : DPFormFragment(),  JsonFormHandler {
    override fun getUrl(): String = "dpvolunteer/save"

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        return json
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }


    override fun getFormBuilder(): ServiceFormBase {
        return VolunteerWithDpFormBuilder(
            requireContext(),
            viewModel,
            this,
            this
        )
    }
}
