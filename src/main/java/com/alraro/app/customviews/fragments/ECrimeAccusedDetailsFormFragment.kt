/*
 * Form for accused details in e-crime cases. The fragment's own arguments go to
 * ECrimeAccusedDetailsFormBuilder, the JSON is passed on unchanged, and validateParams returns
 * false for every input.
 */
package com.alraro.app.customviews.fragments

import dynamicform.ECrimeAccusedDetailsFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.ObjectFormHandler
import org.json.JSONObject

class ECrimeAccusedDetailsFormFragment : DPFormFragment(), ObjectFormHandler {

    override fun getFormBuilder(): ServiceFormBase {
        // The arguments Bundle is passed as is and may be null.
        return ECrimeAccusedDetailsFormBuilder(requireContext(), viewModel, arguments, this, this)
    }

    override fun validateParams(json: JSONObject): Boolean {
        return false
    }

    override fun customizeFormParameters(json: JSONObject): Any {
        return json
    }
}
