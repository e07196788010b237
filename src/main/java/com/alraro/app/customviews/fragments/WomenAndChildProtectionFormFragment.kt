/*
 * Submits a violence complaint built by ViolenceComplaintFormBuilder to its create endpoint.
 * Before sending, customizeFormParameters renames one field inside the nested update object.
 * Validation always passes, and both response hooks return false, so no response is handled here.
 */
package com.alraro.app.customviews.fragments

import app.forms.callbacks.JsonFormHandler
import app.dynamicform.ServiceFormBase
import dynamicform.ViolenceComplaintFormBuilder
import org.json.JSONObject
import app.remote.ApiError

class WomenAndChildProtectionFormFragment: DPFormFragment(),JsonFormHandler {
    override fun customizeFormParameters(json: JSONObject): JSONObject {
        val updateDTO = json.optJSONObject(
            ViolenceComplaintFormBuilder.FieldKey.violenceComplaintUpdateDTO.key()
        )
        // Inside the nested update object, the aggressorVisaType value moves to the visaType key,
        // so {"aggressorVisaType": v} becomes {"visaType": v}; a body without that nested object
        // is sent unchanged.
        updateDTO?.optString(
            ViolenceComplaintFormBuilder.FieldKey.aggressorVisaType.key()
        )?.let { selectedValue ->
            updateDTO.remove(
                ViolenceComplaintFormBuilder.FieldKey.aggressorVisaType.key()
            )
            updateDTO.put(
                ViolenceComplaintFormBuilder.FieldKey.visaType.key(),
                selectedValue
            )

        }
        return json
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun getFormBuilder(): ServiceFormBase {
        return ViolenceComplaintFormBuilder(
            requireContext(),
            viewModel,
            this,
            this
        )
    }

    override fun getUrl(): String = "violencecomplaint/createViolenceComplaintComplete"
}
