/*
 * Provides stateless checks for user input (text, email, URL, Emirates ID, password, UAE mobile
 * and landline numbers, digit strings, OTP and card lengths, and Arabic or English script), plus
 * masking of a mobile number. Every nullable check returns false for null instead of throwing.
 * isValidPassword combines the five password checks, and each of those can also be called alone to
 * tell which rule failed. getMaskedMobileNumber relies on isValidMobile.
 */
package com.alraro.app.utils

import android.util.Patterns
import android.webkit.URLUtil

import java.util.Locale
import java.util.regex.Pattern

object ValidationUtils {
    fun isValidText(name: String?): Boolean {
        return !name.isNullOrEmpty()
    }

    fun isValidEmail(email: String?): Boolean {
        return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Validates an Emirates ID, either as plain digits or in the dashed form
     * **/
    fun isValidEmiratesId(emiratesId: String?, withDashes: Boolean = false): Boolean {
        // Both patterns are used with matches(), so the whole string must fit: either 784 followed
        // by 12 digits (15 digits in all), or the dashed form 784-NNNN-NNNNNNN-N.
        val emiratesIdPattern = if (withDashes) {
            "784-[0-9]{4}-[0-9]{7}-[0-9]{1}"
        } else {
            "784[0-9]{12}"
        }

        return if (!emiratesId.isNullOrEmpty()) {
            val pattern = Pattern.compile(emiratesIdPattern)
            pattern.matcher(emiratesId).matches()
        } else false
    }

    fun isValidUrl(url: String?): Boolean {
        return url != null && URLUtil.isValidUrl(url)
    }

    /**
     * All five rules must hold. For example, Abcdef1@ passes, having 8 chars, a lowercase letter,
     * an uppercase letter, a digit and @, while Abcdef12 fails only the special-character rule.
     */
    fun isValidPassword(password: String?): Boolean {
        return (passwordHasValidLength(password) &&
                passwordHasLowerCaseLetter(password) &&
                passwordHasUpperCaseLetter(password) &&
                passwordHasDigit(password) &&
                passwordHasSpecialCharacters(password))
    }

    fun passwordHasValidLength(password: String?): Boolean {
        return if (password != null) {
            // Both bounds are inclusive, so 8 and 16 characters both pass; length counts UTF-16
            // chars.
            password.length in 8..16
        } else {
            false
        }
    }

    fun passwordHasLowerCaseLetter(password: String?): Boolean {
        return if (password != null) {
            // Pattern.matches must match the whole input, hence the .* on both sides; the next
            // three checks work the same way.
            Pattern.matches(".*[a-z].*", password)
        } else {
            false
        }
    }

    fun passwordHasUpperCaseLetter(password: String?): Boolean {
        return if (password != null) {
            Pattern.matches(".*[A-Z].*", password)
        } else {
            false
        }
    }

    fun passwordHasDigit(password: String?): Boolean {
        return if (password != null) {
            Pattern.matches(".*\\d.*", password)
        } else {
            false
        }
    }

    fun passwordHasSpecialCharacters(password: String?): Boolean {
        return if (password != null) {
            // Only a hyphen, underscore or @ counts as special; symbols such as ! or # do not.
            Pattern.matches(".*[-_@].*", password)
        } else {
            false
        }
    }

    /**
     * The Mobile starts with either 05 or 9715
     * followed by 8 digits (0-9)
     */
    fun isValidMobile(mobile: String?): Boolean {
        return if (mobile != null) {
            // For example, 0501234567 (10 digits) and 971501234567 (12 digits) both match, while
            // 0401234567 does not.
            val regex = "^(9715|05)[0-9]{8}$"
            Pattern.matches(regex, mobile)
        } else false
    }

    fun getMaskedMobileNumber(mobile: String?): String? {
        return if (mobile != null) {
            // Input that already contains x or X is treated as masked and returned unchanged.
            // Otherwise a valid number keeps only its last two digits, so 0501234567 becomes
            // 9715xxxxxx67, and an invalid number yields null.
            if (!mobile.contains("x", true)) {
                if (isValidMobile(mobile))
                    String.format(Locale.US, "9715xxxxxx%s", mobile.substring(mobile.length - 2, mobile.length))
                else null
            } else mobile
        } else null
    }

    /**
     * The landline starts with either 04 or 9714
     * followed by 7 digits (0-9)
     */
    fun isValidLandline(mobile: String?): Boolean {
        return if (mobile != null) {
            // For example, 041234567 and 97141234567 match; the tail is 7 digits, one fewer than
            // for mobiles.
            val regex = "^(9714|04)[0-9]{7}$"
            Pattern.matches(regex, mobile)
        } else false
    }

    /**
     * A non-local number consists of 7 to 15 digits (0-9)
     */
    fun isValidNonLocalNumber(mobile: String?): Boolean {
        return if (mobile != null) {
            val regex = "^[0-9]{7,15}$"
            Pattern.matches(regex, mobile)
        } else false
    }

    /**
     * Checks that a Makani number is not empty
     */
    fun isValidMakaniNumber(makaniNumber: String?): Boolean {
        return !makaniNumber.isNullOrEmpty()
    }

    /**Checks that the string consists of digits only
     * **/
    fun isValidNumbersString(numbers: String?): Boolean {
        return if (numbers != null) {
            val regex = "^[0-9]+$"
            Pattern.matches(regex, numbers)
        } else false
    }

    fun hasAlphabet(text: String): Boolean {
        // Character.isLetter accepts letters of any script, so Arabic text also returns true; an
        // empty string returns false.
        for (to in text.toCharArray()) {
            if (Character.isLetter(to)) {
                return true
            }
        }
        return false
    }

    fun isValidOTP(otp: String?): Boolean {
        // Only the length is checked, so any five characters are accepted, whether digits or not.
        return !otp.isNullOrEmpty() && otp.length == 5
    }

    fun isValidCreditCardNo(creditCardNo: String?) : Boolean{
        // Like isValidOTP, this checks length only, so spaces or dashes count toward the 16.
        return !creditCardNo.isNullOrEmpty() && creditCardNo.length == 16
    }

    fun isArabicString(text: String): Boolean {
        var i = 0
        val length = text.length

        // The loop walks by code point, so a surrogate pair advances two chars. The first code
        // point that is outside 0x0600..0x06E0 and is not a space ends it with false; an empty
        // string returns true.
        while (i < length) {
            val codePoint = text.codePointAt(i)

            return if (codePoint in 0x0600..0x06E0 || codePoint == 0x0020) {
                // Character is within the range of Arabic letters
                // or a space character.
                i += Character.charCount(codePoint)
                continue
            } else {
                // Character is not Arabic or space.
                false
            }
        }

        return true
    }

    fun isEnglishString(text: String): Boolean {
        var i = 0
        val length = text.length

        while (i < length) {
            val codePoint = text.codePointAt(i)

            // This walks the text the same way as isArabicString, with the range 0x0020..0x00A0,
            // so a tab or newline (below 0x0020) makes the result false.
            return if (codePoint in 0x0020..0x00A0) {
                // Character is within the printable Latin range
                // (space included).
                i += Character.charCount(codePoint)
                continue
            } else {
                // Character is not English or space.
                false
            }
        }

        return true
    }
}
