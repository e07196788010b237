/*
 * Request form for destroying explosives, built by DestroyExplosivesFormBuilder and posted to
 * "destroyexplosives/save". Before sending, the separate shipment date and time fields are merged
 * into one value, and API results are left to the base fragment.
 */
package com.alraro.app.customviews.fragments

import dynamicform.DestroyExplosivesFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.JsonFormHandler
import app.remote.ApiError
import org.json.JSONObject
import java.util.Locale

class DestroyExplosivesRequestFormFragment : DPFormFragment(), JsonFormHandler {


    override fun getFormBuilder(): ServiceFormBase {
        return DestroyExplosivesFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        val dateKey = DestroyExplosivesFormBuilder.Field.shipmentDate
        val timeKey = DestroyExplosivesFormBuilder.Field.shipmentTime
        // optString yields an empty string for a missing key, so date "D" with time "T" gives "D
        // T", and a missing time gives "D " with a trailing space.
        val date = String.format(Locale.US, "%s %s", json.optString(dateKey.key), json.optString(timeKey.key))
        // The time key is removed once its value is folded into the date field.
        json.remove(timeKey.key)
        json.put(dateKey.key, date)
        return json
    }

    override fun getUrl(): String {
        return "destroyexplosives/save"
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

}
