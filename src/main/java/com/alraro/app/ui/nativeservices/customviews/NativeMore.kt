/*
 * Shows a clickable count of detail entries and hands their editing to
 * NativeMoreClickListener.onClickMore. The caller then stores the results with setMoreDetails,
 * which copies them, updates the count and publishes the array through setValue. A change in any
 * field named in the comma-separated dependencies resets the details to an empty array.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.alraro.app.R
import com.alraro.app.ui.nativeservices.common.ValueChangeListener
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener

import org.json.JSONArray
import org.json.JSONObject

class NativeMore(
    context: Context,
    json: JSONObject,
    nativeResourceProvider: NativeResourceProvider,
    nativeViewUpdateListener: NativeViewUpdateListener,
    var nativeMoreClickListener: NativeMoreClickListener
) : BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener),
    ValueChangeListener {

    interface NativeMoreClickListener {
        fun onClickMore(json: JSONObject, view: NativeMore)
    }


    var data: JSONArray = JSONArray()

    init {
        FrameLayout.inflate(context, R.layout.native_more, this)
        findViewById<TextView>(R.id.moreTitle).text = getTitle()
        // Shown by default and hidden with GONE for optional fields.
        findViewById<TextView>(R.id.asterisk).visibility = View.VISIBLE
        if (isOptional()) {
            findViewById<TextView>(R.id.asterisk).visibility = View.GONE
        }
        setOnClickListener {
            nativeMoreClickListener.onClickMore(json, this@NativeMore)
        }
        val dependencies =
            json.optString("dependencies")
        if (!dependencies.isNullOrEmpty()) {
            // Each comma-separated piece is registered exactly as written, without trimming.
            for (dependency in dependencies.split(",")) {
                nativeResourceProvider.addValueChangeListener(dependency, this)
            }
        }
    }


    fun getMoreDetails(): JSONArray {
        return data
    }

    fun setMoreDetails(jsonArray: JSONArray) {
        // Top-level keys of each object are copied into new JSONObjects, and entries that are not
        // objects are skipped; an empty array gives a count of 0.
        this.data = JSONArray()
        for (index in 0..jsonArray.length() - 1) {
            jsonArray.optJSONObject(index)?.let {
                val dataItem = JSONObject()
                for (key in it.keys()) {
                    dataItem.put(key, it.get(key))
                }
                this.data.put(dataItem)
            }
        }
        findViewById<TextView>(R.id.moreCount).text = this.data.length().toString()
        setValue(this.data, null, this.data)
    }

    override fun isValid(): Boolean {
        // Requires at least one stored entry unless the field is optional.
        return isOptional() || getMoreDetails().length() > 0
    }

    override fun handleValueChange(viewChanged: BaseNativeView, value: Any?) {
        // The new value is ignored; any dependency change clears the entries, the count and the
        // published value.
        setMoreDetails(JSONArray())
    }


}
