package com.alraro.app.utils

import android.util.Log

/**
 * Debug logging of the app's screens, through the platform log.
 */
object LogHelper {

    @JvmStatic
    fun LogI(tag: String, message: String) {
        Log.i(tag, message)
    }
}
