/*
 * Visitor-details form built from the fragment's arguments. customizeFormParameters marks the
 * visitor as not PRO by setting isVisitorPRO to "0". It then returns the same json object as its
 * Any result.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.HQVisitVisitorDetailsFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.ObjectFormHandler
import org.json.JSONObject

class HQVisitVisitorDetailsFormFragment : DPFormFragment(), ObjectFormHandler {

    override fun getFormBuilder(): ServiceFormBase {
        return HQVisitVisitorDetailsFormBuilder(
            requireContext(),
            viewModel,
            arguments,
            this,
            this,
        )
    }

    override fun customizeFormParameters(json: JSONObject): Any {
        json.put(HQVisitVisitorDetailsFormBuilder.FieldKey.isVisitorPRO.value, "0")
        return json
    }

    override fun validateParams(json: JSONObject): Boolean {
        return false
    }
}
