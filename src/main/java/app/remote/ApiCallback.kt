package app.remote

import org.json.JSONObject

/**
 * Receives the reply of a callback-style backend request: onSuccess with the reply body, or
 * onFailure with the error.
 */
interface ApiCallback {
    fun onSuccess(response: JSONObject?)

    fun onFailure(error: ApiError?)
}
