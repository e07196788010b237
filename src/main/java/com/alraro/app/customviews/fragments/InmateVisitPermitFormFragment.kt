/*
 * Runs the inmate visit permit form through DPFormFragment and picks the screen shown after a
 * successful save from the submitted answers. customizeFormParameters sets needsOtp and the
 * success handler reads it, so the edit step must run before the response arrives.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.InmateVisitPermitFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import screens.ServiceScreen
import org.json.JSONObject

class InmateVisitPermitFormFragment: DPFormFragment(), JsonFormHandler {

    var needsOtp = true
    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        // When needsOtp is false the flow jumps straight to ServiceScreen.Success; otherwise
        // goToNextScreen uses its default next screen.
        if(needsOtp) {
            viewModel.goToNextScreen(dpServiceId = dpServiceId)
        }else {
            viewModel.goToNextScreen(dpServiceId = dpServiceId, ServiceScreen.Success)
        }
        return true
    }

    override fun getFormBuilder(): ServiceFormBase =
        InmateVisitPermitFormBuilder(requireContext(), viewModel, this, this)

    override fun getUrl(): String = "inmatevisit/saveInmateVisit"

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }
    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // This is true only when haveEmiratesId is exactly "2"; a missing key gives "" and
        // therefore false.
        needsOtp = json.optString(InmateVisitPermitFormBuilder.FormKeys.haveEmiratesId.key) == "2"
        return json
    }
}
