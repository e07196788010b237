/*
 * Configures a form screen whose fields come from MarriageSocialEventsFormBuilder and whose
 * payload goes to "socialeventpermit/save". The fragment passes itself as both callback arguments
 * to the builder, and its only change to the payload is dropping one field.
 */
package com.alraro.app.customviews.fragments

import app.forms.callbacks.JsonFormHandler
import dynamicform.MarriageSocialEventsFormBuilder
import dynamicform.MarriageSocialEventsFormBuilder.MarriageSocialEventsField
import app.dynamicform.ServiceFormBase
import org.json.JSONObject
import app.remote.ApiError

class MarriageAndSocialEventsFormFragment : DPFormFragment(), JsonFormHandler {
    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        // The doYouHaveMakani answer is taken out of the payload before it is sent. If the key is
        // absent, JSONObject.remove does nothing.
        json.remove(MarriageSocialEventsField.doYouHaveMakani.key)
        return json
    }

    /**
     * Both result hooks return false, so this fragment adds no handling of its own for either
     * outcome.
     */
    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun getUrl(): String {
        return "socialeventpermit/save"
    }

    override fun getFormBuilder(): ServiceFormBase {
        return MarriageSocialEventsFormBuilder(requireContext(), viewModel, this, this)
    }
}
