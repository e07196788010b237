/*
 * Prepares the request form JSON that is posted to the save endpoint from getUrl.
 * customizeFormParameters drops two keys and counts the cheque entries. It then stamps each entry
 * with the selected bank id and moves the cheque list out of the parameters into the view model's
 * data as a string.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.RBCRequestFormBuilder
import app.dynamicform.RBCRequestFormBuilder.RBCRequestKeys
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import model.FormData.DataKey
import app.remote.ApiError
import org.json.JSONObject

class RBCRequestFormFragment(): DPFormFragment(), JsonFormHandler {

    override fun getUrl(): String {
        return "bouncedcheque/saveBouncedChequeRequest"
    }

    override fun getFormBuilder(): ServiceFormBase {
        return RBCRequestFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {

        json.remove(RBCRequestKeys.submittedBy.key())
        json.remove(RBCRequestKeys.Terms.key())

        // Copy the selected bank into every cheque entry
        val chequeDetails = json.optJSONArray(RBCRequestKeys.chequeDetails.key())?.apply {
            // The count covers every array entry, including entries that are not objects and so
            // get no bank id.
            json.put(RBCRequestKeys.noOfCheques.key(), length())
            for(i in 0 until length()) {
                optJSONObject(i)?.let {
                    it.put(RBCRequestKeys.bankId.key(), json.optString(RBCRequestKeys.bankId.key()))
                }
            }
        }

        chequeDetails?.let {
            // The list is stored before its key is removed, so it survives only in the view model.
            // Without a chequeDetails array, no count is written and nothing is stored.
            viewModel.data.put(DataKey.RBCChequeDetails, it.toString())
            json.remove(RBCRequestKeys.chequeDetails.key())
        }

        return json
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
