/*
 * Stamps every request an OkHttp client sends with a bearer token built from the given access
 * token, a fixed user agent, an accept-all header and the profile service's content type.
 */
package com.alraro.app.ui.belmetra.viewmodels

import app.belmetra.BelmeTraConfig
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(private val accessToken: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // Each header call replaces any value the request already had for that name rather than
        // adding a second one.
        return chain.proceed(
            chain.request().newBuilder()
                .header(
                    "Authorization",
                    "Bearer $accessToken"
                )
                .header(
                    "User-Agent",
                    "AlraRo"
                )
                .header(
                    "Accept",
                    "*/*"
                )
                .header(
                    "Content-Type",
                    BelmeTraConfig.BelmeTraService.GET_USER_PROFILE.contentType
                )
                .build()
        )
    }
}
