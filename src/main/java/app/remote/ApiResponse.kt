package app.remote

import org.json.JSONObject

/**
 * Parsed backend reply as the older parsers give it: ApiSuccess with the reply and what was read
 * from it, or ApiFailure with the error.
 */
sealed class ApiResponse {

    data class ApiSuccess(val json: JSONObject? = null, val data: Any? = null) : ApiResponse()

    data class ApiFailure(val error: ApiError) : ApiResponse()
}
