/*
 * Submits inmate requests. When the applicant is applying for themselves with a passport, the
 * applicant's name and nationality id are copied into the inmate fields. Success and failure
 * responses are both reported as not handled here.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.ServiceFormBase
import dynamicform.TWIMCInmateFormBuilder
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import org.json.JSONObject

class TWIMCInmateRequestFormFragment : DPFormFragment(), JsonFormHandler {
    override fun getFormBuilder(): ServiceFormBase
        = TWIMCInmateFormBuilder(requireContext(), viewModel, this, this)

    override fun getUrl(): String
        = "wimc/saveWimcRequest"

    override fun validateParams(json: JSONObject): Boolean = true
    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // Both conditions must hold. optString returns an empty string for missing keys, so a form
        // without these fields is sent unchanged. Matching requests keep the applicant fields as
        // well as the copies.
        if (json.optString(TWIMCInmateFormBuilder.Field.applicantType.key) == TWIMCInmateFormBuilder.Value.SelfApplicant.key &&
            json.optString(TWIMCInmateFormBuilder.Field.idType.key) == TWIMCInmateFormBuilder.Value.Passport.key
        ) {
            json.put(
                TWIMCInmateFormBuilder.Field.inmateName.key,
                json.optString(TWIMCInmateFormBuilder.Field.applName.key)
            )
            json.put(TWIMCInmateFormBuilder.Field.inmateNationalityId.key,
                json.optString(TWIMCInmateFormBuilder.Field.applNationalityId.key)
            )
        }
        return json
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean = false
    override fun isAPIFailureHandled(error: ApiError): Boolean = false
}
