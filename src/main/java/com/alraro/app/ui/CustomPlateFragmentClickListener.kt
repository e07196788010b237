package com.alraro.app.ui

import android.view.View

/**
 * Setting it makes a view clickable, so taps stop there.
 */
object CustomPlateFragmentClickListener : View.OnClickListener {
    // Consumes clicks without doing anything
    override fun onClick(v: View?) {
    }
}
