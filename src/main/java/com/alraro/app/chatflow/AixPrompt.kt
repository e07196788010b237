/*
 * Defines a closed set of chat prompt kinds. Each subtype overrides only the base properties it
 * uses, and the rest stay empty, so any prompt can be read for requestParameter, text, next or
 * options without a cast. Choice prompts carry no next of their own, because each AixOption holds
 * its next.
 */
package com.alraro.app.chatflow

sealed class AixPrompt(
    open val requestParameter: String = "",
    open val text: String = "",

    open val next: String = "",
    open val options: List<AixOption> = emptyList(),
) {
    data class LoginPrompt(
        override val text: String,
    ) : AixPrompt()

    /**
     * QuestionOptions and both button types share the same fields, so they are told apart only by
     * their type.
     */
    data class QuestionOptions(
        override val requestParameter: String,
        override val text: String,
        override val options: List<AixOption>,
    ) : AixPrompt()


    data class QuestionHorizontalButtons(
        override val requestParameter: String,
        override val text: String,
        override val options: List<AixOption>,
    ) : AixPrompt()


    data class QuestionVerticalButtons(
        override val requestParameter: String,
        override val text: String,
        override val options: List<AixOption>,
    ) : AixPrompt()


    /**
     * Input has no options, so next is held on the prompt itself.
     */
    data class QuestionInput(
        override val requestParameter: String,
        override val text: String,
        val hint: String,
        val inputType: String,
        val maxLength: Int,
        override val next: String
    ) : AixPrompt()


    data class Message(
        override val text: String,
        override val next: String = "",
    ) : AixPrompt()


    /**
     * MediaPrompt is open and not a data class; Audio is, so Audio's equality compares its
     * constructor values.
     */
    open class MediaPrompt(
        override val requestParameter: String = "",
        open val id: String = "",
        override val text: String = "",
        override val next: String = "",
    ) : AixPrompt()

    data class Audio(
        override val requestParameter: String,
        override val id: String,
        override val text: String,
        val path: String,
        override val next: String
    ) : MediaPrompt()
}
