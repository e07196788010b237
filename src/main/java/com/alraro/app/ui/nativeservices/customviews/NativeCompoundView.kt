/*
 * Shows a titled, tappable row that hands its JSON config and itself to a listener, which later
 * returns the chosen entries through setMoreDetails. That method copies the entries, updates the
 * count label and passes the copy to setValue. The view is valid when it is optional or holds at
 * least one entry.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import kotlinx.android.synthetic.main.native_compound.view.*
import org.json.JSONArray
import org.json.JSONObject

class NativeCompoundView(context : Context , json : JSONObject ,
                         nativeResourceProvider: NativeResourceProvider,
                         nativeViewUpdateListener: NativeViewUpdateListener,
                         var nativeMoreClickListener: NativeMoreClickListener)
    :  BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener){

    /**
     * Starts empty, so a required view is invalid until setMoreDetails stores at least one entry.
     */
    var data : JSONArray = JSONArray()



    init {
        inflate(context, R.layout.native_compound, this)
        moreTitle.setText(getTitle())

        // The asterisk marks a required field and is hidden only when the field is optional.
        asterisk.setVisibility(TextView.VISIBLE)
        if (isOptional()) {
            asterisk.setVisibility(TextView.GONE)
        }

        setOnClickListener {
            nativeMoreClickListener?.let { it.onClickMore(json, this) }
        }
    }

    interface NativeMoreClickListener {
        fun onClickMore(json: JSONObject, view: NativeCompoundView)
    }

    fun setMoreDetails(jsonArray: JSONArray) {
        data = JSONArray();
        // Copy each object entry by entry into a fresh array
        for (i in 0..jsonArray.length()-1) {
            // Entries that are not objects are skipped; e.g. [{"a":1}, 5] stores one entry and the
            // count shows 1. The copy is one level deep, so nested objects inside an entry are
            // still shared with the input.
            jsonArray.optJSONObject(i)?.let {
                val newJson = JSONObject()
                it.keys().forEach { key ->
                    newJson.put(key, it.get(key))
                }
                data.put(newJson)
            }
        }
        moreCount.setText(data.length().toString())
        setValue(data,null,data);
    }

    /**
     * Returns the held array itself, so a caller that changes it also changes this view's data
     * without updating the count label.
     */
    fun getMoreDetails(): JSONArray {
        return data;
    }

    override fun isValid(): Boolean {
        return isOptional() || data.length()>0
    }

}
