/*
 * Removes all dashes and trims the ends, then inserts dashes at positions 3, 8 and 16. For
 * example, 123456789012345 becomes 123-4567-8901234-5. A display value is always returned, so the
 * field is rewritten on every edit.
 */
package com.alraro.app.utils.edittextwatcher

import android.widget.EditText
import com.alraro.app.utils.ValidationUtils

class EIDTextWatcher(
    editText: EditText,
    listener: EditTextListener
) : BaseTextWatcher(editText, listener) {

    override fun formatText(text: String): Pair<String, String?> {
        val finalValue = text.replace("-","").trim()
        val result = StringBuilder(finalValue)
        if (result.length > 3) result.insert(3, "-")
        if (result.length > 8) result.insert(8, "-")
        if (result.length > 16) result.insert(16, "-")
        return Pair(finalValue, result.toString())
    }

    override fun isValidInput(value: String): Boolean {
        return ValidationUtils.isValidEmiratesId(value)
    }

}
