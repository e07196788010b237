/*
 * Rewrites a leading 05 as 9715, so 0501234567 becomes 971501234567. The result serves as both the
 * raw and the display value, so the field is rewritten on every edit. Validity comes from
 * isValidMobile.
 */
package com.alraro.app.utils.edittextwatcher

import android.widget.EditText
import com.alraro.app.utils.ValidationUtils

class MobileTextWatcher(
    editText: EditText,
    listener: EditTextListener
) : BaseTextWatcher(editText, listener) {

    override fun formatText(text: String): Pair<String, String?> {
        val result =
            if (text.startsWith("05")) text.replaceFirst("05", "9715")
            else text
        return Pair(result, result)
    }

    override fun isValidInput(value: String): Boolean {
        return ValidationUtils.isValidMobile(value)
    }

}
