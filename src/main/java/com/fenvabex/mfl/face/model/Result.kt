/*
 * Holds the images list inside a liveness response's result.
 */
package com.fenvabex.mfl.face.model

import androidx.annotation.Keep

@Keep
data class Result(
    val images: List<Image>
)
