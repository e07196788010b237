/*
 * Rewrites a leading 04 as 9714, so 041234567 becomes 97141234567. The result serves as both the
 * raw and the display value, so the field is rewritten on every edit. Validity comes from
 * isValidLandline.
 */
package com.alraro.app.utils.edittextwatcher

import android.widget.EditText
import com.alraro.app.utils.ValidationUtils

class LandlineTextWatcher(
    editText: EditText,
    listener: EditTextListener
) : BaseTextWatcher(editText, listener) {

    override fun formatText(text: String): Pair<String, String?> {
        val result =
            if (text.startsWith("04")) text.replaceFirst("04", "9714")
            else text
        return Pair(result, result)
    }

    override fun isValidInput(value: String): Boolean {
        return ValidationUtils.isValidLandline(value)
    }

}
