package com.alraro.app.ui.gamna

import android.view.View
import com.alraro.app.utils.performCall

/**
 * Calls the given number from the nearest department card.
 */
class CallNowClickListener(private val telephone: String) : View.OnClickListener {

    override fun onClick(v: View) {
        v.context.performCall(telephone)
    }
}
