/*
 * Tags for captured media, each paired with a lowercase string value.
 */
package com.calnevia.live.core.model

import androidx.annotation.Keep

@Keep
enum class PureLiveMediaTag(val value: String) {
    /**
     * Media parcels store the constant name, not the value string, so names must stay unique and
     * stable.
     */
    VideoSelfieLeft("video_selfie_left"), VideoSelfieRight("video_selfie_right"), VideoSelfieDown(
        "video_selfie_down"
    ),
    VideoSelfieHigh("video_selfie_high"), VideoSelfieZoomIn(
        "video_selfie_zoom_in"
    ),
    VideoSelfieZoomOut("video_selfie_zoom_out"), VideoSelfieSmile(
        "video_selfie_smile"
    ),
    VideoSelfieEyes("video_selfie_eyes"), VideoSelfieScan("video_selfie_scan"), VideoSelfieOneShot(
        "video_selfie_oneshot"
    ),
    PhotoIdFront("photo_id_front"), PhotoIdBack("photo_id_back"), Blank("video_selfie_blank"),
}
