/*
 * Rewrites every outgoing OkHttp request before it is sent. It adds an Authorization header when
 * one was supplied, and it replaces any User-Agent with a fixed value.
 */
package com.alraro.app.connection;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CloudSightSessionRequestInterceptor implements Interceptor {

    /**
     * Read on every intercept call, so changing this public field affects all later requests that
     * go through this interceptor.
     */
    public String authorization = null;

    public CloudSightSessionRequestInterceptor(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request nRequest = chain.request();
        final Request.Builder nRequestBuilder =
                nRequest.newBuilder();
        // With a null authorization, requests go out without an Authorization header instead of
        // carrying an empty one.
        if (null != authorization)
            nRequestBuilder.addHeader("Authorization", authorization);
        // addHeader appends rather than replaces, so removing first keeps the request to a single
        // User-Agent; without this step the original value would be sent alongside AlraRo.
        nRequestBuilder.removeHeader("User-Agent");
        nRequestBuilder.addHeader("User-Agent", "AlraRo");

        // Let the request continue processing.
        return chain.proceed(nRequestBuilder.build());
    }
}
