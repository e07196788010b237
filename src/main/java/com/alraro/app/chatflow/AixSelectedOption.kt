/*
 * Pairs a prompt with the option chosen for it.
 */
package com.alraro.app.chatflow

data class AixSelectedOption(
    val question: AixPrompt,
    val answer: AixOption
)
