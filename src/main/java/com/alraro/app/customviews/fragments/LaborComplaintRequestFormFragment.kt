/*
 * Connects the labour complaint form to DPFormFragment with its builder and endpoint, leaving
 * success, failure and validation at their default answers. customizeFormParameters adds a visitor
 * flag based on the login state and saves any non-empty email in viewModel.data.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.LaborComplaintRequestFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import model.FormData.DataKey
import app.remote.ApiError
import com.alraro.app.utils.AppUser
import org.json.JSONObject

class LaborComplaintRequestFormFragment: DPFormFragment(), JsonFormHandler {

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun getFormBuilder(): ServiceFormBase =
        LaborComplaintRequestFormBuilder(requireContext(), viewModel, this, this)

    override fun getUrl(): String = "labourcomplaint/saveLabourComplaint"

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // The flag runs opposite to login: "0" for a logged-in user and "1" for anyone else.
        if (AppUser.instance().isLoggedInWithBelmeTra) {
            json.put("visitor", "0")
        } else {
            json.put("visitor", "1")
        }

        val mail = json.optString(LaborComplaintRequestFormBuilder.FormKeys.email.key)

        // An empty or missing email leaves any earlier DataKey.Email value in place.
        if (mail.isNotEmpty()) {
            viewModel.data[DataKey.Email] = mail
        }

        return json
    }

}
