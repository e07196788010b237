/*
 * Reshapes the HQ visit form json before it is posted to hqvisit/saveHqVisit. The primary visitor
 * and any added visitors are merged into one array under the visitor key, and plate lookup objects
 * are flattened to plain values. Helper keys are dropped. While reshaping, needOTP is set, and
 * after a successful response it picks the next step. customizeFormParameters must therefore run
 * before isAPISuccessResponseHandled for the flag to match the current submission.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.HQVisitRequestFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import org.json.JSONArray
import org.json.JSONObject

class HQVisitRequestFormFragment : DPFormFragment(), JsonFormHandler {
    /**
     * True sends the user to the OTP screen after saving; false means the OTP step is skipped.
     */
    var needOTP = true

    override fun getFormBuilder(): ServiceFormBase {
        return HQVisitRequestFormBuilder(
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
        // Reset on every submission so a passport-without-mobile result from an earlier attempt
        // does not carry over.
        needOTP = true
        // Order is primary visitor first, then added visitors in form order; e.g. one primary plus
        // two added gives a three-entry array.
        val visitors = JSONArray().apply {
            // Primary visitor
            val obj  =
                json.optJSONObject(HQVisitRequestFormBuilder.FieldKey.visitor.value)
            if (obj != null) {

                // A passport holder without a mobile number skips the OTP step
                val passport = obj.optString(
                    HQVisitRequestFormBuilder.FieldKey.visitorIdType.value,
                )
                // Only the passport ID type can clear needOTP; any other ID type keeps the OTP
                // step even with an empty mobile number.
                if (passport == HQVisitRequestFormBuilder.FieldValue.VisitorIdTypePassport.value) {
                    val phone = obj.optString(
                        HQVisitRequestFormBuilder.FieldKey.visitorMobile.value,
                    )
                    if (phone.isEmpty()) {
                        needOTP = false
                    }
                }

                // Add PRO
                obj.put(
                    HQVisitRequestFormBuilder.FieldKey.isVisitorPRO.value,
                    HQVisitRequestFormBuilder.FieldValue.PRO.value
                )
                // The primary visitor keeps its ID type field; only secondary visitors have it
                // removed below.
                put(obj)
                // The object entry is dropped here and replaced by the array put under the same
                // key after the loop.
                json.remove(
                    HQVisitRequestFormBuilder.FieldKey.visitor.value,
                )
            }

            // Secondary Visitors
            val additionalVisitors =
                json.optJSONArray(HQVisitRequestFormBuilder.FieldKey.addVisitors.value)
            if (additionalVisitors != null) {
                val length = additionalVisitors.length()
                for (i in 0 until length) {
                    val visitor = additionalVisitors.optJSONObject(i)
                    // Entries that are not JSON objects are skipped and do not reach the array.
                    if (visitor != null) {
                        // ID type is removed from secondary visitors only, and each is flagged as
                        // not PRO.
                        visitor.remove(HQVisitRequestFormBuilder.FieldKey.visitorIdType.value)
                        visitor.put(
                            HQVisitRequestFormBuilder.FieldKey.isVisitorPRO.value,
                            HQVisitRequestFormBuilder.FieldValue.NotPRO.value
                        )
                        put(visitor)
                    }
                }
                json.remove(HQVisitRequestFormBuilder.FieldKey.addVisitors.value)
            }
        }

        // The visitor key always ends up holding an array, which is empty when neither a primary
        // nor added visitors were present.
        json.put(
            HQVisitRequestFormBuilder.FieldKey.visitor.value,
            visitors
        )

        // Process Plate Details
        if (json.has(HQVisitRequestFormBuilder.FieldKey.visitorPlateDtls.value)) {
            // Identify and handle plate details
            val obj  =
                json.optJSONObject(HQVisitRequestFormBuilder.FieldKey.visitorPlateDtls.value)
            // If the key exists but holds no JSON object, nothing is rewritten and the original
            // value is sent as is.
            obj?.also { item ->
                val iterator = item.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    when (key) {
                        // Lookup objects are reduced to one field: source and category to
                        // lookupId, character to lookupTitle; e.g.
                        // {"lookupId":"5","lookupTitle":"X"} becomes "5" here. A missing object
                        // becomes "".
                        HQVisitRequestFormBuilder.FieldKey.plateSrc.value -> {
                            item.put(
                                key,
                                item.optJSONObject(key)?.optString("lookupId").orEmpty()
                            )
                        }
                        HQVisitRequestFormBuilder.FieldKey.plateCategory.value -> {
                            item.put(
                                key,
                                item.optJSONObject(key)?.optString("lookupId").orEmpty()
                            )
                        }
                        HQVisitRequestFormBuilder.FieldKey.plateChar.value -> {
                            item.put(
                                key,
                                item.optJSONObject(key)?.optString("lookupTitle").orEmpty()
                            )
                        }
                        // The plate number is written back with its own value, so it passes
                        // through unchanged.
                        HQVisitRequestFormBuilder.FieldKey.plateNo.value -> {
                            item.put(
                                key,
                                item.opt(key)
                            )
                        }
                        else -> {

                        }
                    }
                }
                json.put(
                    HQVisitRequestFormBuilder.FieldKey.visitorPlateDtls.value, item
                )
            }
        } else {
            // With no plate details the key is still sent, holding an empty object.
            json.put(
                HQVisitRequestFormBuilder.FieldKey.visitorPlateDtls.value, JSONObject()
            )
        }
        // hasVehicle is removed in both branches.
        json.remove(
            HQVisitRequestFormBuilder.FieldKey.hasVehicle.value,
        )
        return json
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        // needOTP true moves to the next (OTP) screen; false goes straight to the OTP-verified
        // path. Returns true either way.
        if (needOTP) {
            viewModel.goToNextScreen(dpServiceId)
        } else {
            viewModel.onHQVisitOTPVerified(dpServiceId)
        }
        return true
    }

    override fun getUrl(): String {
        return "hqvisit/saveHqVisit"
    }
}
