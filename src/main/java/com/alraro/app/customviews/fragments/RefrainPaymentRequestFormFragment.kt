/*
 * Reshapes the refrain payment request form JSON before it is posted to the endpoint from getUrl.
 * The nested plate and accused licence objects are flattened into top-level keys and then removed,
 * and the terms key is dropped. The accused details object is wrapped in a one-element array. The
 * complaint type is also saved into the view model's data.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.RefrainPaymentRequestFormBuilder
import app.dynamicform.RefrainPaymentRequestFormBuilder.RefrainPaymentRequestKeys
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import model.FormData.DataKey
import app.remote.ApiError
import org.json.JSONArray
import org.json.JSONObject

class RefrainPaymentRequestFormFragment(): DPFormFragment(), JsonFormHandler {

    override fun getUrl(): String {
        return "refrainpayment/saveRefrainPaymentRequest"
    }

    override fun getFormBuilder(): ServiceFormBase {
        return RefrainPaymentRequestFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // Flatten the plate details into the top-level parameters
        json.optJSONObject(RefrainPaymentRequestKeys.plateDetails.key())?.let { plateDetails ->
            plateDetails.keys().forEach {
                when(it) {
                    RefrainPaymentRequestKeys.plateSrc.key() -> {
                        // The plate source sends its lookup id, while category and code send their
                        // lookup title. A missing lookup object gives an empty string.
                        json.put(it, plateDetails.optJSONObject(it)?.optString("lookupId") ?: "")
                    }
                    RefrainPaymentRequestKeys.plateCat.key(),
                    RefrainPaymentRequestKeys.plateCode.key() -> {
                        json.put(it, plateDetails.optJSONObject(it)?.optString("lookupTitle") ?: "")
                    }
                    RefrainPaymentRequestKeys.plateNo.key() -> {
                        // The plate number is copied as it is. Any other plate key is dropped with
                        // the nested object.
                        json.put(it, plateDetails.opt(it))
                    }
                }
            }

            json.remove(RefrainPaymentRequestKeys.plateDetails.key())
        }

        json.optJSONObject(RefrainPaymentRequestKeys.accusedLicenseDetails.key())?.let { accusedLicenseDetails ->
            accusedLicenseDetails.keys().forEach {
                // Every licence field is copied, so a field whose key matches an existing
                // top-level key overwrites that key.
                json.put(it, accusedLicenseDetails.opt(it))
            }

            json.remove(RefrainPaymentRequestKeys.accusedLicenseDetails.key())
        }

        json.remove(RefrainPaymentRequestKeys.terms.key())

        json.optJSONObject(RefrainPaymentRequestKeys.accusedDetails.key())?.let{ accusedDetails ->
            val array = JSONArray().apply { put(accusedDetails) }
            json.put(RefrainPaymentRequestKeys.accusedDetails.key(), array)
        }

        // The complaint type is stored on every call, and it is an empty string when the key is
        // missing.
        viewModel.data.put(DataKey.RefrainPaymentComplaintType, json.optString(RefrainPaymentRequestKeys.complaintType.key()))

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
