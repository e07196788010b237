/*
 * Pass-through form posted to hemayalecture/saveLecture. The builder supplies the fields, the json
 * is sent unchanged and validation always passes.
 */
package com.alraro.app.customviews.fragments

import app.dynamicform.HemayaLectureRequestFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import org.json.JSONObject

class HemayaLectureRequestFormFragment : DPFormFragment(), JsonFormHandler {

    override fun getFormBuilder(): ServiceFormBase {
        return HemayaLectureRequestFormBuilder(
            requireContext(),
            viewModel,
            this,
            this,
        )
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

    /**
     * Returning false here and in isAPIFailureHandled reports that neither the success nor the
     * failure response is handled by this fragment.
     */
    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun getUrl(): String {
        return "hemayalecture/saveLecture"
    }
}
