/*
 * Forwards a click only when at least DELAY (1000 ms) has passed since the last forwarded click.
 * Dropped clicks do not reset the timer.
 */
package com.alraro.app.utils

import android.view.View

// Custom click listener to prevent multiple rapid clicks
internal class SafeClickListener(val listener: View.OnClickListener) : View.OnClickListener {
    val DELAY = 1000
    var lastClickedAt: Long = 0
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickedAt < DELAY)
            return
        lastClickedAt = System.currentTimeMillis()

        listener.onClick(v)
    }
}
