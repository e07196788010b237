/*
 * Wires the inmate detainee visit form into DPFormFragment with its builder and endpoint. Success,
 * failure and validation keep the default answers, and customizeFormParameters only records the
 * entered email in viewModel.data.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.InmateDetaineeVisitPermitFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import model.FormData.DataKey
import app.remote.ApiError
import org.json.JSONObject

class InmateDetaineeVisitPermitFragment: DPFormFragment(), JsonFormHandler {

    var needsOtp = true
    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun getFormBuilder(): ServiceFormBase =
        InmateDetaineeVisitPermitFormBuilder(requireContext(), viewModel, this, this)

    override fun getUrl(): String = "detaineevisit/saveDetaineeVisit"

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }
    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // There is no emptiness check here, so a missing email key stores "" from optString and
        // replaces any earlier value.
        viewModel.data[DataKey.Email] = json.optString(InmateDetaineeVisitPermitFormBuilder.FormKeys.email.key)
        return json
    }
}
