/*
 * Death certificate request form: builds its fields with DeathCertificateFormBuilder and posts
 * them to "deadbodypermit/saveDeadbodyRequest". Both API hooks return false, so success and
 * failure handling stay with DPFormFragment.
 */
package com.alraro.app.customviews.fragments

import dynamicform.DeathCertificateFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import org.json.JSONObject

class DeathCertificateRequestFormFragment : DPFormFragment(), JsonFormHandler {


    override fun getFormBuilder(): ServiceFormBase {
        return DeathCertificateFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // The terms value is dropped so it is not sent with the request.
        json.remove(DeathCertificateFormBuilder.Field.terms.key)
        return json
    }

    override fun getUrl(): String {
        return "deadbodypermit/saveDeadbodyRequest"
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
