/*
 * Shows a two-choice field whose positive and negative labels come from the JSON, and tapping
 * either one stores the configured value for it. The choice goes to setValue together with an
 * index, 1 for positive and 0 for negative, and the unselected background is hidden or shown to
 * match. isValid always returns true, so an unanswered field does not block the form. The
 * companion create builds the JSON config this view reads.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alraro.app.R
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener

import org.json.JSONObject

class NativeBoolean constructor(
    context: Context,
    json: JSONObject,
    nativeResourceProvider: NativeResourceProvider,
    nativeViewUpdateListener: NativeViewUpdateListener
) : BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener) {

    /**
     * Null until one of the two options is tapped.
     */
    var value :String? = null
    /**
     * org.json's optString returns an empty string rather than null when the key is missing.
     */
    var positiveValue :String? = json.optString("positiveValue")
    var negativeValue :String? = json.optString("negativeValue")
    
    init {
        inflate(context, R.layout.native_boolean, this);

        findViewById<TextView>(R.id.booleanTitle).text = title
        findViewById<TextView>(R.id.booleanPositive).text = getStringForJsonKey("titlePositive")
        findViewById<TextView>(R.id.booleanNegative).text = getStringForJsonKey("titleNegative")

        findViewById<TextView>(R.id.booleanPositive).setOnClickListener(object : OnClickListener{
            override fun onClick(view: View?) {
                onClickPositiveButton();
            }
        })

        findViewById<TextView>(R.id.booleanNegative).setOnClickListener(object : OnClickListener{
            override fun onClick(view: View?) {
                onClickNegativeButton();
            }
        })
    }

    fun onClickNegativeButton() {
        value = negativeValue
        // The negative choice shows the unselected background and the positive choice hides it.
        findViewById<ImageView>(R.id.booleanUnselectedBg).visibility = VISIBLE
        setValue(value,value,0)
    }

    fun onClickPositiveButton() {
        value = positiveValue
        findViewById<ImageView>(R.id.booleanUnselectedBg).visibility = GONE
        setValue(value,value,1)
    }
    override fun isValid(): Boolean {
        return true
    }

    companion object {
        /**
         * valuePositive and valueNegative default to empty strings; for example, paramName "city"
         * with action "refreshLayout" also gets "refreshLayout" set to "cityParentView".
         */
        fun create(paramName: String,
                           title: String,
                           titlePositive: String,
                           titleNegative: String,
                           valuePositive: String = "",
                           valueNegative: String = "",
                           actionPositive: String,
                           actionNegative: String,
                           defaultIndex: Int,
                           action: String): JSONObject {
            val json: JSONObject = JSONObject()
            json.put("request_param", paramName)
            json.put("type", "boolean")
            json.put("title", title)
            json.put("titlePositive", titlePositive)
            json.put("titleNegative", titleNegative)
            json.put("positiveValue", valuePositive)
            json.put("negativeValue", valueNegative)
            json.put("actionPositive", actionPositive)
            json.put("actionNegative", actionNegative)
            json.put("default", defaultIndex)
            json.put("action", action)
            
            if ("refreshLayout".equals(action)) {
                json.put("refreshLayout", paramName + "ParentView")
            }
            return json
        }
    }
}
