/*
 * Hosts the cyber crime website details step, building its form from the fragment arguments.
 * Parameters pass through unchanged, and validateParams returns false for every input.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.ECrimeWebsiteDetailsFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.ObjectFormHandler

import org.json.JSONObject

class ECrimeWebsiteDetailsFormFragment: DPFormFragment(), ObjectFormHandler{
    override fun customizeFormParameters(json: JSONObject): Any {
        return json
    }

    override fun validateParams(json: JSONObject): Boolean {
        return false
    }

    override fun getFormBuilder(): ServiceFormBase
        = ECrimeWebsiteDetailsFormBuilder(requireContext(), viewModel, arguments, this, this)
}
