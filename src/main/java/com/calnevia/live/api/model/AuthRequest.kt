package com.calnevia.live.api.model

import androidx.annotation.Keep

import eg.c_2

// Authentication Request
@Keep
data class AuthRequest(
    @c_2("credentials") val credentials: Credentials?
) {
    /**
     * Both fields are nullable; nothing here requires email or password.
     */
    @Keep
    data class Credentials(
        @c_2("email") val email: String?,
        @c_2("password") val password: String?
    )
}
