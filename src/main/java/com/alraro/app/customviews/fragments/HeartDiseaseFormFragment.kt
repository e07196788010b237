/*
 * Pass-through form posted to specialneeds/saveSpecialNeedsRequest. The builder supplies the
 * fields, the json is sent unchanged and validation always passes.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.HeartDiseaseFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import org.json.JSONObject

class HeartDiseaseFormFragment : DPFormFragment(), JsonFormHandler {

    override fun getFormBuilder(): ServiceFormBase {
        return HeartDiseaseFormBuilder(
            requireContext(),
            viewModel,
            this,
            this,
        )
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

    /**
     * Returning false here and in isAPIFailureHandled reports that this fragment handles neither
     * response itself.
     */
    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun getUrl(): String {
        return "specialneeds/saveSpecialNeedsRequest"
    }
}
