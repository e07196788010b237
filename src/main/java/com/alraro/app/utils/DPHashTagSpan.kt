/*
 * A link span drawn in one fixed color whose clicks go to a HashtagClickListener.
 */
package com.alraro.app.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class DPHashTagSpan(string: String, var clickListener: HashtagClickListener) : URLSpan(string) {

    override fun onClick(widget: View) {
        super.onClick(widget)

        val url = getURL()
        // Text starting with "#" goes to onClickHashTag; anything else, such as "@…", goes to
        // onClickExtra.
        if (url.startsWith("#")) {
            clickListener.onClickHashTag(url)
        } else {
            clickListener.onClickExtra(url)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.setColor(Color.parseColor("#04c07c"))
    }

}
