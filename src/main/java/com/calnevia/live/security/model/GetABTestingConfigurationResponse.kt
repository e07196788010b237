/*
 * Holds tuning values that Gson maps from JSON by the @SerializedName keys: oval sizes per aspect
 * ratio, attempt counts, action duration, log level, recording and video-saving flags and selfie
 * thresholds. Every top-level field is nullable, so readers must handle absent values.
 */
package com.calnevia.live.security.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetABTestingConfigurationResponse(
    @SerializedName("relative_oval_sizes_16_9") val relativeOvalSizes169: RelativeOvalSizes?,
    @SerializedName("relative_oval_sizes_4_3") val relativeOvalSizes43: RelativeOvalSizes?,
    @SerializedName("attempts_count") val attemptsCount: AttemptsCount?,
    @SerializedName("short_action_duration") val shortActionDuration: Int?,
    @SerializedName("log_level") val logLevel: String?,
    @SerializedName("record_settings") val recordSettings: RecordSettings?,
    @SerializedName("save_failed_align_video") val saveFailedAlignVideo: Boolean?,
    @SerializedName("save_failed_action_video") val saveFailedActionVideo: Boolean?,
    @SerializedName("disable_mediarecorder") val disallowMultipleOutputs: Boolean?,
    @SerializedName("send_best_shot") val sendBestShot: Boolean?,
    @SerializedName("selfie_mask_threshold") val selfieMaskThreshold: Float?,
    @SerializedName("selfie_glasses_threshold") val selfieGlassesThreshold: Float?
) {

    /**
     * The same four-size shape serves both the 16:9 and 4:3 fields.
     */
    @Keep
    data class RelativeOvalSizes(
        @SerializedName("big") val big: Float?,
        @SerializedName("default") val default: Float?,
        @SerializedName("small") val small: Float?,
        @SerializedName("blank") val blank: Float?
    )

    @Keep
    data class AttemptsCount(
        @SerializedName("common") val common: Int?,
        @SerializedName("single") val single: Int?
    )

    @Keep
    data class RecordSettings(
        @SerializedName("bitrate") val bitrate: Int?,
        @SerializedName("resolution") val resolution: Resolution?
    ) {
        /**
         * Unlike the other fields here, width and height are non-nullable Int, so Kotlin code
         * reads them without null checks.
         */
        @Keep
        data class Resolution(
            @SerializedName("width") val width: Int,
            @SerializedName("height") val height: Int
        )
    }

}
