/*
 * Configures the older night work permit request form, which posts to the same save endpoint as
 * the newer one. Its payload step splits the start and end times and drops the bankOrExchange
 * field, with no per-worker id rewriting.
 */
package com.alraro.app.customviews.fragments

import app.forms.callbacks.JsonFormHandler
import dynamicform.NightWorkPermitRequestOldFormBuilder
import dynamicform.NightWorkPermitRequestOldFormBuilder.NightWorkPermitOldField
import app.dynamicform.ServiceFormBase
import org.json.JSONObject
import app.remote.ApiError

class NightWorkPermitRequestFormFragmentOld : DPFormFragment(), JsonFormHandler {
	override fun validateParams(json: JSONObject): Boolean {
		return true
	}

	override fun customizeFormParameters(json: JSONObject): JSONObject {

		// Only values with exactly one colon are split. For example, "23:15" gives hour "23" and
		// minute "15", while an empty or missing time adds nothing.
		var startTime = json.optString(NightWorkPermitOldField.startTime.key)
		var splitArray = startTime.split(":")
		if (splitArray.size == 2) {
			json.put(NightWorkPermitOldField.startTimeHour.key, splitArray[0])
			json.put(NightWorkPermitOldField.startTimeMin.key, splitArray[1])
		}

		var endTime = json.optString(NightWorkPermitOldField.endTime.key)
		splitArray = endTime.split(":")
		if (splitArray.size == 2) {
			json.put(NightWorkPermitOldField.endTimeHour.key, splitArray[0])
			json.put(NightWorkPermitOldField.endTimeMin.key, splitArray[1])
		}

		// bankOrExchange is removed after the time fields are added. A missing key leaves the JSON
		// unchanged.
		json.remove(NightWorkPermitOldField.bankOrExchange.key)

		return json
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

	override fun getFormBuilder(): ServiceFormBase {
		return NightWorkPermitRequestOldFormBuilder(requireContext(), viewModel, this, this)
	}


}
