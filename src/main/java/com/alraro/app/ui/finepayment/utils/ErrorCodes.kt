/*
 * Looks up the string resource named errorCode_ plus the given code and returns its text, or null
 * if no such resource exists.
 */
package com.alraro.app.ui.finepayment.utils

import android.content.Context

object ErrorCodes {

    fun getErrorMessage(context: Context, code: String): String? {
        val resId = context.resources.getIdentifier("errorCode_$code", "string", context.packageName)
        return if (resId != 0) context.getString(resId) else null
    }

}
