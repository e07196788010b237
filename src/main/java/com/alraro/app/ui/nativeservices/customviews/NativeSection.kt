/*
 * Shows a plain section heading using the base view's title. Its isValid always returns true, so a
 * section never blocks form validation.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import org.json.JSONObject

class NativeSection(context: Context, json: JSONObject, nativeResourceProvider: NativeResourceProvider, nativeViewUpdateListener: NativeViewUpdateListener) : BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener) {

    init {
        FrameLayout.inflate(context, R.layout.native_section, this)
        findViewById<TextView>(R.id.sectionTitle).text = title
    }

    override fun isValid(): Boolean {
        return true
    }
}
