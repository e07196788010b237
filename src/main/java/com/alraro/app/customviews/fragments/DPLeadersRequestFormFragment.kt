/*
 * A form screen for a leaders request, built by DPLeadersFormBuilder and posted to
 * dpleaders/saveDPLeadersRequest. customizeFormParameters records the resident flag and email from
 * the outgoing JSON, and the success handler later reads them to build the next screen's bundle.
 */
package com.alraro.app.customviews.fragments

import android.os.Bundle
import app.forms.callbacks.JsonFormHandler
import com.alraro.app.utils.AppUser
import dynamicform.DPLeadersFormBuilder
import app.dynamicform.ServiceFormBase
import org.json.JSONObject
import app.remote.ApiError

class DPLeadersRequestFormFragment : DPFormFragment(), JsonFormHandler {

    var isResident = true
    var email = AppUser.instance().email

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // Only the string "1" counts as resident. A missing key yields an empty string and
        // therefore non-resident.
        this.isResident = json.optString(DPLeadersFormBuilder.FormKey.resident.key) == "1"
        // This replaces the AppUser default, even with an empty string when the key is absent.
        this.email = json.optString(DPLeadersFormBuilder.FormKey.email.key)
        return json
    }

    override fun getFormBuilder(): ServiceFormBase {
        return DPLeadersFormBuilder(
            requireContext(),
            viewModel,
            this,
            this
        )
    }

    override fun getUrl(): String = "dpleaders/saveDPLeadersRequest"

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        val data = Bundle()
        data.putBoolean("MOBILE_CHANGE_ALLOWED", false)
        // Non-residents also get EMAIL and NOTIFICATION_TYPE "2". Residents get only
        // MOBILE_CHANGE_ALLOWED false.
        if (!isResident) {
            data.putString("EMAIL", email)
            data.putString("NOTIFICATION_TYPE", "2")
        }

        viewModel.goToNextScreen(
            dpServiceId,
            bundle = data
        )
        return true
    }

    override fun isAPIFailureHandled(apiError: ApiError): Boolean {
        return false
    }
}
