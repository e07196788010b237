package com.alraro.app.utils

/**
 * Only Arabic sets isArabic. AnimationUtils.flip mirrors the back view only when it is true.
 */
enum class AppLanguage(
    val id: String,
    val specifier: String,
    val title: String,
    @get:JvmName("isArabicValue") val isArabic: Boolean = false
) {
    Arabic(id = "1", specifier = "ar", title = "عربي", isArabic = true),
    English(id = "2", specifier = "en", title = "English"),
    Chinese(id = "4", specifier = "zh", title = "Chinese"),
    French(id = "5", specifier = "fr", title = "French"),
    German(id = "6", specifier = "de", title = "German"),
    Russian(id = "7", specifier = "ru", title = "Russian"),
    Spanish(id = "8", specifier = "es", title = "Spanish");

    /** The same flag for the callers that read it as a call. */
    fun isArabic(): Boolean = isArabic

    fun isEnglish(): Boolean = this == English

    /** The id under the name the requests send it as. */
    val langId: String get() = id
}
