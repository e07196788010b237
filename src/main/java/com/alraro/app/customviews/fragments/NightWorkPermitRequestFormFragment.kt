/*
 * Configures the night work permit request form that posts to
 * "nightworkpermit/saveNightWorkPermitDetails". Before sending, customizeFormParameters splits the
 * start and end times into hour and minute fields. It also rewrites each worker's generic id value
 * into a field named after its id type.
 */
package com.alraro.app.customviews.fragments

import app.forms.callbacks.JsonFormHandler
import dynamicform.NightWorkPermitRequestFormBuilder
import dynamicform.NightWorkPermitRequestFormBuilder.NightWorkPermitField
import app.dynamicform.ServiceFormBase
import org.json.JSONObject
import app.remote.ApiError

class NightWorkPermitRequestFormFragment : DPFormFragment(), JsonFormHandler {
	override fun validateParams(json: JSONObject): Boolean {
		return true
	}

	override fun customizeFormParameters(json: JSONObject): JSONObject {

		// For example, "22:30" adds hour "22" and minute "30". A missing key gives "", which
		// splits into one part, so nothing is added. "22:30:00" gives three parts and is skipped
		// as well.
		var startTime = json.optString(NightWorkPermitField.startTime.key)
		var splitArray = startTime.split(":")
		if (splitArray.size == 2) {
			json.put(NightWorkPermitField.startTimeHour.key, splitArray[0])
			json.put(NightWorkPermitField.startTimeMin.key, splitArray[1])
		}

		var endTime = json.optString(NightWorkPermitField.endTime.key)
		splitArray = endTime.split(":")
		if (splitArray.size == 2) {
			json.put(NightWorkPermitField.endTimeHour.key, splitArray[0])
			json.put(NightWorkPermitField.endTimeMin.key, splitArray[1])
		}

		val jsonArray = json.optJSONArray(NightWorkPermitField.workers.key)
		// When the workers array is missing, the length is 0 and the loop does not run.
		val jsonArrayLength = jsonArray?.length() ?: 0
		for (i in 0 until jsonArrayLength) {
			val obj = jsonArray.optJSONObject(i)
			if (obj != null) {
				// Change key name
				val idTypeKey = NightWorkPermitField.idType.key
				val idValueKey = NightWorkPermitField.idValue.key
				// Despite its name, this holds the id type code, not an old value.
				val idValueOld = obj.optString(idTypeKey)
				val value = obj.optString(idValueKey)
//				Emirates ID (1),Person Unified No(2), PassportNo(3)[0]:idType -> [0]:idValue
				when(idValueOld){
					"1" -> {
						obj.put(NightWorkPermitField.emiratesId.key, value)
					}
					"2" -> {
						obj.put(NightWorkPermitField.personUnifiedNo.key, value)
					}
					"3" -> {
						obj.put(NightWorkPermitField.passportNo.key, value)
					}
				}
				// idValue is removed for every worker object, whatever its code, while idType
				// stays. For example, {idType:"3", idValue:"X1"} becomes {idType:"3",
				// passportNo:"X1"}.
				obj.remove(idValueKey)
			}
		}
		return json
	}

	override fun getFormBuilder(): ServiceFormBase {
		return NightWorkPermitRequestFormBuilder(requireContext(), viewModel, this, this)
	}

	override fun isAPIFailureHandled(error: ApiError): Boolean {
		return false
	}

	override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
		return false
	}

	override fun getUrl(): String {
		return "nightworkpermit/saveNightWorkPermitDetails"
	}
}
