package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.view.View
import android.widget.Button

import com.alraro.app.R
import com.alraro.app.ui.nativeservices.interfaces.NativeFormValidationListener
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import com.alraro.app.utils.GreenButton

import org.json.JSONObject

/**
 * Shows a button labelled with the field's title whose click passes the JSON "action" and
 * "request_name" to nativeButtonClickListener. Because it implements NativeFormValidationListener,
 * the button is enabled only while the form is reported valid, and its own isValid always returns
 * true, so it never blocks that validity.
 */
class NativeButton constructor(
    context: Context,
    json: JSONObject,
    nativeResourceProvider: NativeResourceProvider,
    nativeViewUpdateListener: NativeViewUpdateListener,
    var nativeButtonClickListener: NativeButtonClickListener
) : BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener),
    NativeFormValidationListener {

    init {
        inflate(context, R.layout.native_button, this);
        val button: Button = findViewById<GreenButton>(R.id.button)
        button.text = title
        findViewById<GreenButton>(R.id.button).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                // optString gives an empty string for a missing key, so requestName arrives as ""
                // rather than null here.
                nativeButtonClickListener.onButtonClick(json.optString("action"), json.optString("request_name"))
            }
        })
    }

    interface NativeButtonClickListener {
        fun onButtonClick(action: String, requestName: String? = null)
    }

    /**
     * Disables the button while the form is invalid and enables it again once it is valid.
     */
    override fun onValidationUpdated(isValid: Boolean) {
        val button: Button = findViewById<GreenButton>(R.id.button)
        button.isEnabled = isValid
    }

    override fun isValid(): Boolean {
        return true
    }
}
