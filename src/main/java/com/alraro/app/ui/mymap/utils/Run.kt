package com.alraro.app.ui.mymap.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs a block on the main thread once the delay (milliseconds) has passed.
 */
object Run {
    fun after(delay: Long, process: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ process() }, delay)
    }
}
