/*
 * Backs the sailing-permit crew details form as an ObjectFormHandler. It has no submission path
 * and hands the fragment arguments to the builder.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.SailCrewFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.ObjectFormHandler
import org.json.JSONObject

/**
 * Sailing Permit Crew Details Form Fragment.
 */
class SailPermitAddCrewDetailsFormFragment : DPFormFragment(), ObjectFormHandler {
    override fun getFormBuilder(): ServiceFormBase {
        return SailCrewFormBuilder(requireContext(), viewModel, arguments, this, this)
    }

    override fun validateParams(json: JSONObject): Boolean {
        // Returns false for every input.
        return false
    }

    override fun customizeFormParameters(json: JSONObject): Any {
        // Returns the JSON itself, typed as Any.
        return json
    }
}
