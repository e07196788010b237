/*
 * Extends WebView so outside code can observe it: scroll changes are passed on to one optional
 * ScrollChangedCallback after the base handling, and each invalidate call notifies one optional
 * PageDrawnListener while the content has a non-zero height. Each listener is kept in a single
 * field, so setting a new one replaces the old one.
 */
package com.alraro.app.ui.main.tabs.services

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

class ObservableWebView : WebView {
    interface ScrollChangedCallback {
        fun onScrolled(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    interface PageDrawnListener {
        fun onPageDrawn()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The four-argument WebView constructor only exists from API 21, which is why it carries this
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes)

    private var onScrollChangedCallback: ScrollChangedCallback? = null
    private var pageDrawnListener: PageDrawnListener? = null

    fun getOnScrollChangedCallback(): ScrollChangedCallback? {
        return onScrollChangedCallback
    }

    // Reports the page as drawn once the content has a height.
    override fun invalidate() {
        super.invalidate()
        // This check runs on every invalidate, so the listener can be called many times once
        // content exists, and is never called while contentHeight is 0.
        if (contentHeight > 0) {
            pageDrawnListener?.onPageDrawn()
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // This runs after the base handling; when no callback is set, the event is simply dropped.
        onScrollChangedCallback?.onScrolled(l, t, oldl, oldt)
    }

    fun setOnScrollChangedCallback(onScrollChangedCallback: ScrollChangedCallback?) {
        this.onScrollChangedCallback = onScrollChangedCallback
    }

    fun setPageDrawnListener(pageDrawnListener: PageDrawnListener) {
        this.pageDrawnListener = pageDrawnListener
    }
}
