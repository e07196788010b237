/*
 * Accepts free text that must not be blank and, for some language ids, must use one script. The
 * text is never rewritten. getErrorMessage returns a localized prompt when the script check for
 * the Arabic or English id fails, and returns null for any other id or a null id.
 */
package com.alraro.app.utils.edittextwatcher

import android.widget.EditText
import com.alraro.app.R
import com.alraro.app.utils.AppLanguage
import com.alraro.app.utils.ValidationUtils

class NonEmptyTextWatcher(
    editText: EditText,
    val languageId: String? = null,
    listener: EditTextListener
) : BaseTextWatcher(editText, listener) {
    /**
     * Holds the EditText directly, unlike the base class's weak reference. getErrorMessage reads
     * its context for string resources.
     */
    var editText: EditText = editText

    override fun getErrorMessage(value: String): String? {
        when (languageId) {
            AppLanguage.Arabic.id -> {
                if (!ValidationUtils.isArabicString(value)) {
                    return editText.context.getString(R.string.PLS_enterAR)
                }
            }

            AppLanguage.English.id -> {
                if (!ValidationUtils.isEnglishString(value)) {
                    return editText.context.getString(R.string.PLS_enterEN)
                }
            }
        }
        return null
    }

    override fun formatText(text: String): Pair<String, String?> {
        return Pair(text, null)
    }

    override fun isValidInput(value: String): Boolean {
        var result = value.trim().isNotEmpty()
        // Script checks run only for the literal ids "1" and "2", and they test the untrimmed
        // value. Any other id leaves only the non-blank check.
        if (result && languageId != null) {
            when (languageId) {
                "1" -> {
                    result = ValidationUtils.isArabicString(value)
                }

                "2" -> {
                    result = ValidationUtils.isEnglishString(value)
                }
            }
        }
        return result
    }
}
