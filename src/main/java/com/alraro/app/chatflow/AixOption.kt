package com.alraro.app.chatflow

/**
 * positive is true unless the caller passes false.
 */
data class AixOption(
    val id: String,
    val title: String,
    val next: String,
    val positive: Boolean = true
) {
    /** The names the adapter reads. */
    val titleValue get() = title
    val isPositiveValue get() = positive
}
