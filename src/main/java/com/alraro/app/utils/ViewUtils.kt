package com.alraro.app.utils

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import com.squareup.picasso.Picasso

object ViewUtils {

    /** Rounded to whole pixels; without a context the system's density is used. */
    @JvmStatic
    fun pxFromDp(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return Math.round(dp * density)
    }

    /**
     * The placeholder shows while loading, on an error and when there is no url.
     */
    @JvmStatic
    fun setImageUrl(imageView: ImageView, url: String?, placeholder: Int) {
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(placeholder)
        } else {
            Picasso.get().load(url).placeholder(placeholder).error(placeholder).into(imageView)
        }
    }

    /**
     * As above, the image resized to widthDp by heightDp and centred inside.
     */
    @JvmStatic
    fun setImageUrl(context: Context, imageView: ImageView, url: String?, placeholder: Int, widthDp: Int, heightDp: Int) {
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(placeholder)
        } else {
            Picasso.get().load(url)
                .resize(pxFromDp(context, widthDp.toFloat()), pxFromDp(context, heightDp.toFloat()))
                .centerInside()
                .placeholder(placeholder).error(placeholder)
                .into(imageView)
        }
    }
}
