/*
 * Describes a request body holding a list of analyses, each with a type, a metadata string and
 * source media identifiers, mapped to snake_case JSON keys for Gson. The nested class keeps a
 * deprecated constructor that forwards to the primary one.
 */
package com.calnevia.live.api.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AnalysesRequest  (
    val analyses: List<AnalyseRequest>
) {
    @Keep
    data class AnalyseRequest(
        @SerializedName("type") val type: String?,
        @SerializedName("meta_data") val metaData: String?,
        @SerializedName("source_media") val sourceMedia: List<String>?
    ) {
        @Deprecated(
            message = "Use the constructor without the params argument.",
            replaceWith = ReplaceWith("AnalysesRequest.AnalyseRequest(type, metaData, sourceMedia)")
        )
        /**
         * The params map is dropped here, so it never reaches the serialized JSON.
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
