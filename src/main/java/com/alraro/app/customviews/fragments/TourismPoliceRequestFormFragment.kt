/*
 * Submits the tourist security request form from TouristSecurityFormBuilder. While parameters are
 * prepared, it copies the entered email into the view model's form data, so the success handler
 * can forward that email to the next screen.
 */
package com.alraro.app.customviews.fragments

import android.os.Bundle
import app.dynamicform.ServiceFormBase
import app.dynamicform.TouristSecurityFormBuilder
import app.dynamicform.TouristSecurityFormBuilder.TouristSecurityField
import app.forms.callbacks.JsonFormHandler
import model.FormData.DataKey
import app.remote.ApiError
import org.json.JSONObject

class TourismPoliceRequestFormFragment : DPFormFragment(), JsonFormHandler {

    override fun getUrl(): String = "touristsecurity/saveTouristSec"

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun getFormBuilder(): ServiceFormBase {
        return TouristSecurityFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // optString yields an empty string when the email field is absent, so the stored email is
        // then empty rather than null.
        viewModel.data.setValue(DataKey.Email, json.optString(TouristSecurityField.email.paramName))
        return json
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        val email = viewModel.data.getValue(DataKey.Email)
        // With no stored email, false is returned, which leaves the success response unhandled
        // here.
        if (!email.isNullOrEmpty()) {
            val bundle = Bundle().apply {
                putBoolean("MOBILE_CHANGE_ALLOWED", false)
                putString("EMAIL", email)
                putString("NOTIFICATION_TYPE", "2")
            }
            viewModel.goToNextScreen(dpServiceId, bundle = bundle)
            return true
        }
        return false
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

}
