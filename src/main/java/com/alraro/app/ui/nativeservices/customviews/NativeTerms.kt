/*
 * Shows a terms-acceptance checkbox: each tap on the view flips accepted, swaps the checkbox
 * drawable and reports the new boolean through setValue. A required terms field is valid only
 * while accepted, and isInputView marks it as an input.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import org.json.JSONObject

class NativeTerms(context: Context, json: JSONObject, nativeResourceProvider: NativeResourceProvider, nativeViewUpdateListener: NativeViewUpdateListener) : BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener) {

    /**
     * Starts false, so a required terms field is invalid until its first tap.
     */
    var accepted: Boolean = false

    init{
        FrameLayout.inflate(context, R.layout.native_terms, this)
        findViewById<TextView>(R.id.termsTitle).text = title

        // The listener is set on the whole view, so a tap anywhere toggles it, and a second tap
        // goes back to false and reports false again.
        setOnClickListener {
            accepted = !accepted

            if (accepted) {
                findViewById<ImageView>(R.id.termsCheck).setBackgroundResource(R.drawable.checkboc_selected)
            }
            else {
                findViewById<ImageView>(R.id.termsCheck).setBackgroundResource(R.drawable.checkboc_unselected)
            }

            setValue(accepted, null, accepted)
        }

    }

    override fun isValid(): Boolean {
        return isOptional() || accepted
    }

    override fun isInputView(): Boolean {
        return true;
    }
}
