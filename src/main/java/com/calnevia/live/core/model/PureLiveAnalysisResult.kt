/*
 * Outcome of one analysis, with a required resolution plus optional folder, source media, error
 * fields and confidence score.
 */
package com.calnevia.live.core.model

import androidx.annotation.Keep

@Keep
data class PureLiveAnalysisResult(
    val folderId: String? = null,
    val type: String? = null,
    val sourceMedia: List<String>? = null,
    val resolution: Resolution,
    val errorCode: Int? = null,
    val errorDetails: String? = null,
    val errorMessage: String? = null,
    val onDevice: Boolean = false,
    val confidenceScore: Float? = null
) {
    @Keep
    enum class Resolution {
        INITIAL, PROCESSING, SUCCESS, DECLINED, FAILED, FINISHED, OPERATOR_REQUIRED;

        /**
         * The empty companion lets Resolution take companion extension functions.
         */
        companion object
    }
}
