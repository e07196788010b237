/*
 * Runs the dead-body entry permit form. ContextColors builds the fields, and submissions go to
 * deadbodypermit/saveDeadBodyEntryRequest. Parameters pass through unchanged, and every parameter
 * set is accepted. Both API hooks return false, so this class handles neither success nor failure
 * responses.
 */
package com.alraro.app.customviews.fragments

import app.forms.callbacks.JsonFormHandler
import dynamicform.ContextColors
import app.dynamicform.ServiceFormBase
import org.json.JSONObject
import app.remote.ApiError

class CorpseEntryPermitFormFragment : DPFormFragment(), JsonFormHandler {

    override fun getFormBuilder(): ServiceFormBase {
        return ContextColors(requireContext(),viewModel,  this,this)
    }

    override fun getUrl(): String {
        return   "deadbodypermit/saveDeadBodyEntryRequest"
    }


    override fun isAPIFailureHandled(error: ApiError): Boolean {

        return false

    }


    override fun customizeFormParameters(json: JSONObject): JSONObject {
        return json
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
       return false
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }



}
