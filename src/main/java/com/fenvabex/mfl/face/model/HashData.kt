/*
 * Holds the image hash that execute compares with the verifier's recorded hash.
 */
package com.fenvabex.mfl.face.model

import androidx.annotation.Keep

@Keep
data class HashData(
    val image: String
)
