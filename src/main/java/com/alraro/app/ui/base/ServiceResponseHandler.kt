/*
 * Handles a service status request: loading is hidden on every outcome. A response code of 1 opens
 * the status screen built from the JSON and reference number, and other codes, parse errors and
 * failures show a toast.
 */
package com.alraro.app.ui.base

import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import com.alraro.app.R
import com.alraro.app.ui.appstatus.AppStatus
import com.alraro.app.ui.appstatus.AppStatusActivity
import com.alraro.app.utils.showCustomToast
import org.json.JSONObject

internal class ServiceResponseHandler(
    private val activity: BaseActivity,
    private val referenceNumber: String
) : ResultCallback {
    override fun onSuccess(json: JSONObject?) {
        activity.hideLoading()
        // A null body ends handling with no message.
        if (json == null) {
            return
        }
        // optInt gives 0 when responseCode is missing or not a number, so such bodies are treated
        // as errors.
        if (json.optInt("responseCode") != 1) {
            activity.showCustomToast(activity.getString(R.string.serverErrorDesc))
            return
        }
        try {
            AppStatusActivity.start(activity, AppStatus.ServiceStatus.fromJson(referenceNumber, json))
        } catch (e: Exception) {
            activity.showCustomToast(activity.getString(R.string.serverErrorDesc))
        }
    }

    override fun onFailure(t: CodedDescription?) {
        activity.hideLoading()
        // The server's description is shown when present, otherwise the generic server error text.
        activity.showCustomToast(t?.description ?: activity.getString(R.string.serverErrorDesc))
    }
}
