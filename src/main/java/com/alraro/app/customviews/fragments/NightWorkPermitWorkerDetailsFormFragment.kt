/*
 * Configures a worker-details form whose fields NightWorkPermitWorkerDetailsFormBuilder builds
 * from the fragment arguments. validateParams always returns false, and the JSON is returned
 * unchanged as the result object.
 */
package com.alraro.app.customviews.fragments

import app.forms.callbacks.ObjectFormHandler
import dynamicform.NightWorkPermitWorkerDetailsFormBuilder
import app.dynamicform.ServiceFormBase
import org.json.JSONObject

class NightWorkPermitWorkerDetailsFormFragment : DPFormFragment(), ObjectFormHandler {
	override fun validateParams(json: JSONObject): Boolean {
		return false
	}

	override fun customizeFormParameters(json: JSONObject): Any {
		return json
	}

	override fun getFormBuilder(): ServiceFormBase {
		return NightWorkPermitWorkerDetailsFormBuilder(requireContext(), viewModel, arguments, this, this)
	}
}
