package com.alraro.app.chatflow

/**
 * positive is true unless the caller passes false.
 */
data class AixOption(
    val id: String,
    val title: String,
    val next: String,
    val positive: Boolean = true
)
