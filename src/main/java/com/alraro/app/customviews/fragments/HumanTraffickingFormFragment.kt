/*
 * Plugs the human trafficking form into DPFormFragment with a builder, an endpoint and a hook that
 * edits the request JSON in place before it is sent. Only customizeFormParameters adds behaviour:
 * it sets the user type and profile id from AppUser and copies any email into viewModel.data.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.HumanTraffickingFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import model.FormData.DataKey
import app.remote.ApiError
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelAction
import com.alraro.app.utils.AppUser
import org.json.JSONObject

class HumanTraffickingFormFragment: DPFormFragment(), JsonFormHandler {

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun getFormBuilder(): ServiceFormBase =
        HumanTraffickingFormBuilder(requireContext(), viewModel, this, this)

    override fun getUrl(): String = "humantrafficking/saveHumanTraffickingRequest"

    override fun handleViewModelAction(action: ViewModelAction) {
        super.handleViewModelAction(action)
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }
    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // Logged-in users send type "1" with their own profile id. Everyone else sends type "2"
        // and profile id "0", and any passportOrUnified value the form held is removed.
        if (AppUser.instance().isLoggedInWithBelmeTra) {
            json.put(HumanTraffickingFormBuilder.FormKeys.userType.key, "1")
            json.put(HumanTraffickingFormBuilder.FormKeys.userProfileId.key, AppUser.instance().userProfileId)
        } else {
            json.put(HumanTraffickingFormBuilder.FormKeys.userType.key, "2")
            json.put(HumanTraffickingFormBuilder.FormKeys.userProfileId.key,"0")
            json.remove(HumanTraffickingFormBuilder.FormKeys.passportOrUnified.key)
        }

        val mail = json.optString(HumanTraffickingFormBuilder.FormKeys.email.key)

        // optString gives "" for a missing key, so an empty email leaves any earlier DataKey.Email
        // value untouched.
        if (mail.isNotEmpty()) {
            viewModel.data[DataKey.Email] = mail
        }

        return json
    }
}
