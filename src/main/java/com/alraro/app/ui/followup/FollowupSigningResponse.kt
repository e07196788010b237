/*
 * Turns a JSON reply into a success flag: fromJson counts a "responseCode" of exactly 1 as
 * success, and any other or missing value as failure.
 */
package com.alraro.app.ui.followup

import org.json.JSONObject

data class FollowupSigningResponse(val isSuccessful: Boolean = false) {

    override fun toString(): String = "FollowupCompleteSiginingResponse(isSuccessfull=$isSuccessful)"

    companion object FollowupSigningResponseParser {
        fun fromJson(response: JSONObject): FollowupSigningResponse {
            return FollowupSigningResponse(
                isSuccessful = response.optInt("responseCode") == 1
            )
        }
    }
}
