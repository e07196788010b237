/*
 * Analysis kinds, each paired with an internal lowercase string value.
 */
package com.calnevia.live.core.model

import androidx.annotation.Keep

@Keep
enum class PureLiveAnalysis(internal val value: String) {
    BIOMETRY("biometry"),
    DOCUMENTS("documents"),
    QUALITY("quality")
}
