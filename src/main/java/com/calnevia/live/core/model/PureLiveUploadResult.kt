/*
 * Pairs a folder id with a list of API Media entries.
 */
package com.calnevia.live.core.model

import androidx.annotation.Keep
import com.calnevia.live.api.model.Media

@Keep
data class PureLiveUploadResult(
    val folderId: String,
    val sourceMedia: List<Media>
)
