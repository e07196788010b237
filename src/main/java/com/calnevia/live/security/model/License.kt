/*
 * Gson-mapped license envelope of three required strings: the payload, its signature and an
 * encoded public key.
 */
package com.calnevia.live.security.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class License (
    @SerializedName("payload_b64")
    val payloadB64: String,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("enc_public_key")
    val encodedPublicKey: String,
)
