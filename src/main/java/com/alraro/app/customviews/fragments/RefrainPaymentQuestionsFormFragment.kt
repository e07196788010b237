/*
 * Turns every top-level key of the form JSON into a question id and answer pair and returns the
 * pairs as an array. validateParams always accepts.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.RefrainPaymentQuestionsFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.ObjectFormHandler
import org.json.JSONArray
import org.json.JSONObject

class RefrainPaymentQuestionsFormFragment(): DPFormFragment(), ObjectFormHandler {

    override fun getFormBuilder(): ServiceFormBase {
        return RefrainPaymentQuestionsFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): Any {
        val answersArray = JSONArray()
        json.keys().forEach {
            answersArray.put(
                JSONObject().apply {
                    put("questionId", it)
                    // A nested object or array value is sent as its JSON text.
                    put("answer", json.optString(it))
                }
            )
        }
        return answersArray
    }

    override fun validateParams(json: JSONObject): Boolean = true

}
