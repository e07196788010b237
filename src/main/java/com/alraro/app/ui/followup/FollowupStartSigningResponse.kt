/*
 * Turns the JSON reply to a start-signing request into a response code plus the process id and
 * signing URL needed to continue.
 */
package com.alraro.app.ui.followup

import org.json.JSONObject

data class FollowupStartSigningResponse(
    val responseCode: Int = 1,
    val processId: String = "",
    val signingUrl: String = "",
) {

    companion object {
        fun parse(response: JSONObject): FollowupStartSigningResponse {
            // optInt yields 0 when the code is missing. Only code 1 fills processId and signingUrl
            // (read from signUrl); any other code leaves both empty.
            val responseCode = response.optInt("responseCode")
            var processId: String = ""
            var signingUrl: String = ""

            if (responseCode == 1) {
                processId = response.optString("processId")
            }

            if (responseCode == 1) {
                signingUrl = response.optString("signUrl")
            }

            return FollowupStartSigningResponse(
                responseCode = responseCode,
                processId = processId,
                signingUrl = signingUrl
            )
        }
    }
}
