/*
 * Wraps email and password under a credentials key, giving Gson the JSON shape of a login body,
 * with every field nullable.
 */
package com.calnevia.live.api.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

// Authentication Request
@Keep
data class AuthRequest(
    @SerializedName("credentials") val credentials: Credentials?
) {
    @Keep
    data class Credentials(
        @SerializedName("email") val email: String?,
        @SerializedName("password") val password: String?
    )
}
