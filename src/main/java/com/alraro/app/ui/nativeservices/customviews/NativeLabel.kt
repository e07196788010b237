/*
 * Shows read-only text taken from the trimmed title in its JSON description; it holds no value, so
 * isValid always returns true. The companion's create builds the minimal JSON of type "label" with
 * a given title, in the shape this constructor reads.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import org.json.JSONException
import org.json.JSONObject

class NativeLabel @JvmOverloads constructor(context: Context, json: JSONObject, nativeResourceProvider: NativeResourceProvider, nativeViewUpdateListener: NativeViewUpdateListener) : BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener) {
    init {
        inflate(context, R.layout.native_label, this)
        val label = findViewById<TextView>(R.id.labelTitle)
        label.setText(getTitle()?.trim())
    }
    companion object {
        @Throws(JSONException::class)
        fun create(title: String): JSONObject {
            val json = JSONObject()
            json.put("type", "label")
            json.put("title", title)
            return json
        }
    }


    override fun isValid(): Boolean {
        return true
    }
}
