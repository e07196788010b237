/*
 * Holds three string fields of a license: enc_public_key, payload_b64 and signature.
 */
package com.fenvabex.mfl.face.model

import androidx.annotation.Keep

@Keep
data class License(
    val enc_public_key: String,
    val payload_b64: String,
    val signature: String
)
