/*
 * Turns the stream of scroll-change callbacks into start and end events for a listener. The first
 * change after idle reports a start and schedules a polling runnable. Each later change refreshes
 * a timestamp, and the runnable reports the end once no change has come for longer than the
 * interval. lastScrollUpdate is the state shared by onScrollChanged and the runnable, with -1
 * meaning idle.
 */
package com.alraro.app.ui.smartcamera

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class CustomHorizontalScrollView : HorizontalScrollView {

    var mOnScrollListener: OnScrollChangedListener? = null

    private var mScrollingRunnable: Runnable? = null

    /**
     * -1 means no scroll is in progress; any other value is the time of the latest change in
     * milliseconds.
     */
    private var lastScrollUpdate: Long = -1L

    /**
     * Milliseconds between checks, and also the quiet time needed before an end is reported.
     */
    private var scrollTaskInterval = 100

    constructor(context: Context) : this(context, null, 0) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    private fun init(context: Context) {
        mScrollingRunnable = object : Runnable {
            override fun run() {
                // With an interval of 100 and a last change at t=1000, a check at 1150 sees 150 >
                // 100, resets to idle and reports the end; a check at 1080 sees 80 and waits.
                if (System.currentTimeMillis() - lastScrollUpdate > scrollTaskInterval) {
                    lastScrollUpdate = -1
                    mOnScrollListener!!.onScrollEnd()
                } else {
                    // Changes are still arriving, so the check is scheduled again instead of
                    // ending.
                    postDelayed(this, scrollTaskInterval.toLong())
                }
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // Without a listener no timing is tracked and no runnable is posted.
        if (mOnScrollListener != null) {
            if (lastScrollUpdate.toInt() == -1) {
                mOnScrollListener!!.onScrollStart()
                postDelayed(mScrollingRunnable, scrollTaskInterval.toLong())
            }
            lastScrollUpdate = System.currentTimeMillis()
        }
    }

    fun setOnScrollChangedListener(onScrollChangedListener: OnScrollChangedListener) {
        this.mOnScrollListener = onScrollChangedListener
    }

    /**
     * A new value applies from the next check that gets scheduled.
     */
    fun setScrollTaskInterval(scrollTaskInterval: Int) {
        this.scrollTaskInterval = scrollTaskInterval
    }

    interface OnScrollChangedListener {
        fun onScrollStart()

        fun onScrollEnd()
    }

}
