/*
 * Wraps ViewPager with a switch: when it is off, both touch handlers return false, so the pager
 * neither intercepts nor consumes gestures and pages cannot be swiped.
 */
package com.alraro.app.ui.main.tabs.home

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HomeViewPager : ViewPager {
    // When false, touch events are ignored and pages can't be swiped
    private var isEnabled = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled) return super.onInterceptTouchEvent(event)

        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled) return super.onTouchEvent(event)

        return false
    }

    /**
     * This only sets the flag, which the next touch event checks; no page changes here.
     */
    fun setPagingEnabled(enabled: Boolean) {
        this.isEnabled = enabled
    }
}
