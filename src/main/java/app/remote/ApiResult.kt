package app.remote

import org.json.JSONObject

/**
 * Outcome of a backend call after parsing: the reply and what was read from it, or the error.
 */
sealed class ApiResult {

    data class Success(val json: JSONObject? = null, val data: Any? = null) : ApiResult() {
        val value: Any? get() = data

        fun peekParsedResponse(): Any? = data
    }

    data class Failure(val error: ApiError) : ApiResult() {
        fun peekError(): ApiError = error
    }
}
