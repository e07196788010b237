/*
 * Training request form posted to hemayatraining/saveTraining. The selected master item id drives
 * both the builder and the trainingType value added to the submitted json.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.HemayaTrainingRequestFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import org.json.JSONObject

class HemayaTrainingRequestFormFragment : DPFormFragment(), JsonFormHandler {

    override fun getFormBuilder(): ServiceFormBase {
        // The builder gets an empty string when no master item is set.
        return HemayaTrainingRequestFormBuilder(
            requireContext(),
            viewModel,
            viewModel.data.masterItem?.id ?: "",
            this,
            this,
        )
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        val id = viewModel.data.masterItem?.id
        // Maps the master item id to a training type: 101403 gives "1", 101404 gives "2", 101405
        // gives "3". Any other id, or none, sends "".
        val trainingType = when (id) {
            "101403" -> "1"
            "101404" -> "2"
            "101405" -> "3"
            else -> ""
        }
        json.put(HemayaTrainingRequestFormBuilder.FieldKey.trainingType.value, trainingType)
        return json
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun getUrl(): String {
        return "hemayatraining/saveTraining"
    }
}
