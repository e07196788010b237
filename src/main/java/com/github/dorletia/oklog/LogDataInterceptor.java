/*
 * Ties the generic base log-data interceptor to the com.squareup.okhttp chain, request, response,
 * headers and media-type types. The subclass itself adds only two header-name string constants.
 */
package com.github.dorletia.oklog;

import com.github.simonpercic.oklog.core.BaseLogDataInterceptor;
import com.squareup.okhttp.Interceptor;

/**
 * LogDataInterceptor for logging OkHttp request/response data.
 */
public class LogDataInterceptor extends BaseLogDataInterceptor<Interceptor.Chain, com.squareup.okhttp.Request, com.squareup.okhttp.Response, com.squareup.okhttp.Headers, com.squareup.okhttp.MediaType> {

    public static final String OKHTTP_SENT_MILLIS = "OkHttp-Sent-Millis";
    public static final String OKHTTP_RECEIVED_MILLIS = "OkHttp-Received-Millis";
}
