/*
 * Backs the retiree service request form. It gives the submission path and a RetireeFormBuilder,
 * sends the collected JSON unchanged, reports neither success nor failure responses as handled
 * here, and accepts every parameter set.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.RetireeFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import org.json.JSONObject

/**
 * Retiress Service Form Fragment.
 */
class RetiressServiceRequestFormFragment : DPFormFragment(), JsonFormHandler {
    override fun getUrl(): String {
        return "retiredinfo/save"
    }

    override fun getFormBuilder(): ServiceFormBase {
        // This fragment is passed twice, once as the form fragment and once as its
        // JsonFormHandler.
        return RetireeFormBuilder(requireContext(), viewModel, this, this)
    }



    /*
     *  Response Handler Implementation
     */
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
