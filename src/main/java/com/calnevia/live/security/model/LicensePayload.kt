/*
 * License content mapped from JSON: expiry, feature switches, allowed app ids and embedded
 * configuration values.
 */
package com.calnevia.live.security.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LicensePayload(
    @SerializedName("expires")
    val expires: Float?,

    @SerializedName("features")
    val features: Features?,

    @SerializedName("app_ids")
    val appIds: List<String>?,

    @SerializedName("configs")
    val configs: GetABTestingConfigurationResponse?,
) {

    /**
     * Features is a plain class, not a data class, so it has no generated equals, copy or
     * toString.
     */
    @Keep
    class Features(
        @SerializedName("watermark")
        val watermark: Boolean?,

        @SerializedName("liveness")
        val liveness: Boolean?,

        @SerializedName("on-device-liveness")
        val onDeviceLiveness: Boolean?,

        @SerializedName("version-on-screen")
        val showVersionNumber: Boolean?
    )
}
