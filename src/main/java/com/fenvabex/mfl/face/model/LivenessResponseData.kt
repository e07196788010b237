/*
 * Holds a liveness response: hash, hash data, request id, result.
 */
package com.fenvabex.mfl.face.model

import androidx.annotation.Keep

@Keep
data class LivenessResponseData(
    val hash: String,
    val hashData: HashData,
    val requestId: String,
    val result: Result
)
