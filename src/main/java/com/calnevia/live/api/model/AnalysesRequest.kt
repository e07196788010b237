package com.calnevia.live.api.model

import androidx.annotation.Keep

import eg.c_2

@Keep
data class AnalysesRequest  (
    val analyses: List<AnalyseRequest>
) {
    @Keep
    data class AnalyseRequest(
        @c_2("type") val type: String?,
        @c_2("meta_data") val metaData: String?,
        @c_2("source_media") val sourceMedia: List<String>?
    ) {
        @Deprecated(
            message = "Use the constructor without the params argument.",
            replaceWith = ReplaceWith("AnalysesRequest.AnalyseRequest(type, metaData, sourceMedia)")
        )
        /**
         * The params map is dropped: only type, metaData and sourceMedia are passed on, so params
         * never reach the request.
         */
        constructor(
            type: String?,
            metaData: String?,
            sourceMedia: List<String>?,
            @Suppress("UNUSED_PARAMETER") params: Map<String, Any>?
        ) : this(
            type,
            metaData,
            sourceMedia
        )
    }
}
