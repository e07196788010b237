/*
 * Prepares the cyber crime report form for sending to the saveCyberCrimeCompleteInfo endpoint.
 * customizeFormParameters reshapes the JSON collected from the builder's fields. The other
 * overrides accept every form and report API success and failure as not handled here.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.ECrimeRequestFormBuilder
import app.dynamicform.ECrimeRequestFormBuilder.ECrimeRequestFieldKey
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError

import org.json.JSONArray
import org.json.JSONObject

class ECrimeRequestFormFragment: DPFormFragment(), JsonFormHandler {

    override fun getFormBuilder(): ServiceFormBase
        = ECrimeRequestFormBuilder(requireContext(), viewModel, this, this)

    override fun getUrl(): String
        = "cybercrime/saveCyberCrimeCompleteInfo"

    override fun customizeFormParameters(json: JSONObject): JSONObject {

        // These three keys are stripped, so they never reach the endpoint.
        json.remove(ECrimeRequestFieldKey.hasEid.key)
        json.remove(ECrimeRequestFieldKey.hasFinancialLoss.key)
        json.remove(ECrimeRequestFieldKey.Terms.key)

        val infoObj = json.optJSONObject(ECrimeRequestFieldKey.accuserInfo.key)
        infoObj?.let {
            // The surname is set to "-" only when a first name is present, and any surname already
            // in the object is overwritten.
            if (it.has(ECrimeRequestFieldKey.accuserFirstName.key)) {
                it.put(ECrimeRequestFieldKey.accuserSurName.key, "-")
            }
        }

        json.optJSONObject("crimePayment")?.let {
            if (it.has("paymentType")) {
                // optString gives "" for a missing key, so absent or blank damage amounts are sent
                // as "0".
                val actualDmgs = it.optString("actualDmgs").ifEmpty { "0" }
                val approxDmgs = it.optString("approxDmgs").ifEmpty { "0" }

                // A comma separated type list such as "2, 5" becomes ["2","5"]. Each type gets its
                // own object carrying the same damage amounts.
                val paymentTypes = it.optString("paymentType").split(",").map{ pType -> pType.trim() }

                val crimePayment = JSONArray()
                paymentTypes.forEach {
                    val paymentObj = JSONObject()
                    paymentObj.put("paymentType", it)
                    paymentObj.put("actualDmgs", actualDmgs)
                    paymentObj.put("approxDmgs", approxDmgs)
                    // Placeholder values per payment type
                    when (it) {
                        "1" -> {
                            paymentObj.put("placeOfPayment", "-")
                        }
                        "2" -> {
                            paymentObj.put("placeOfPayment", "-")
                            paymentObj.put("paymentAttachmentIds", 0)
                        }
                        "3" -> {
                            paymentObj.put("bank", "-")
                            paymentObj.put("bankArea", "-")
                            paymentObj.put("paymentAttachmentIds", 0)
                        }
                        "4" -> {
                            paymentObj.put("bankArea", "-")
                            paymentObj.put("paymentAttachmentIds", 0)
                        }
                        "5" -> {
                            paymentObj.put("creditCardNo", "1111111111111111")
                            paymentObj.put("paymentAttachmentIds", 0)
                            paymentObj.put("bankRefusalAttachmentIds", 0)
                        }
                        "6" -> {
                            paymentObj.put("otherPaySpec", "-")
                        }
                    }
                    // Types outside "1" to "6" still get an entry, holding only the type and the
                    // two amounts.
                    crimePayment.put(paymentObj)
                }
                // Replaces the single crimePayment object with the array. When paymentType is
                // missing, the object is sent unchanged.
                json.put("crimePayment", crimePayment)
            }
        }
        return json
    }

    override fun validateParams(json: JSONObject) = true

    override fun isAPISuccessResponseHandled(json: JSONObject) = false

    override fun isAPIFailureHandled(error: ApiError) = false
}
