/*
 * Passes the text through unchanged, so the field is never rewritten. Validity comes from
 * ValidationUtils.isValidOTP.
 */
package com.alraro.app.utils.edittextwatcher

import android.widget.EditText
import com.alraro.app.utils.ValidationUtils

class OTPTextWatcher(
    editText: EditText,
    listener: EditTextListener
) : BaseTextWatcher(editText, listener) {

    override fun formatText(text: String): Pair<String, String?> {
        return Pair(text, null)
    }

    override fun isValidInput(value: String): Boolean {
        return ValidationUtils.isValidOTP(value)
    }

}
