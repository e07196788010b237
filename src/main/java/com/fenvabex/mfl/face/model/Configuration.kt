/*
 * Holds configuration fields, including the image and video minimum and maximum counts, the
 * license URL and a status.
 */
package com.fenvabex.mfl.face.model

import androidx.annotation.Keep

@Keep
data class Configuration(
    val bundleIds: List<String>?,
    val imageMaxCount: Int,
    val imageMinCount: Int,
    val licenseUpdatedOn: String?,
    val licenseUrl: String?,
    val namespace: String?,
    val status: String,
    val updatedOn: String?,
    val videoMaxCount: Int,
    val videoMinCount: Int
)
