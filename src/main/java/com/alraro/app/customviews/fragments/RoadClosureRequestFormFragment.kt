/*
 * Backs the road closure request form. It returns the closure-saving path and a
 * RoadClosureFormBuilder, passes the collected JSON through untouched, returns false from both
 * response hooks, and accepts every parameter set.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.RoadClosureFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import org.json.JSONObject

/**
 * Road Closure Form Fragment.
 */
class RoadClosureRequestFormFragment : DPFormFragment(), JsonFormHandler {
    override fun getUrl(): String {
        return "closeroad/saveCloseRoadRequest"
    }

    override fun getFormBuilder(): ServiceFormBase {
        // This fragment fills both of the builder's last two arguments, one of them as its
        // JsonFormHandler.
        return RoadClosureFormBuilder(requireContext(), viewModel, this, this)
    }



    /*
     *  Response Handler Implementation
     */
    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }


    override fun customizeFormParameters(json: JSONObject): JSONObject {
        return json
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }
}
