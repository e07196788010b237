/*
 * Hands the cheque details form builder to the shared form fragment and passes the form JSON on
 * unchanged as the parameters, while validateParams always returns false.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.RBCCheckDetailsFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.ObjectFormHandler
import org.json.JSONObject

class RBCCheckDetailsFormFragment(): DPFormFragment(), ObjectFormHandler {

    override fun getFormBuilder(): ServiceFormBase {
        return RBCCheckDetailsFormBuilder(requireContext(), viewModel, arguments, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): Any {
        return json
    }

    override fun validateParams(json: JSONObject): Boolean = false

}
