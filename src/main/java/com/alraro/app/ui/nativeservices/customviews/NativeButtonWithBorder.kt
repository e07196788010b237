/*
 * Inflates a bordered button, shows the view's title on it and, when tapped, passes the JSON
 * "action" and "request_name" strings to the click listener. As a form validation listener it
 * never blocks validity itself and only enables or dims the button as the form's state changes.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.view.View
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.interfaces.NativeFormValidationListener
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import kotlinx.android.synthetic.main.native_button_with_border.view.*
import org.json.JSONObject

class NativeButtonWithBorder(context: Context, json: JSONObject, nativeResourceProvider: NativeResourceProvider, nativeViewUpdateListener: NativeViewUpdateListener, var nativeButtonClickListener: NativeButton.NativeButtonClickListener) :
    BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener),NativeFormValidationListener  {

    init {
        inflate(context, R.layout.native_button_with_border, this)
        button.setText(title)
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                nativeButtonClickListener.onButtonClick(json.optString("action"), json.optString("request_name"))
            }
        })
    }

    /**
     * The button holds no input, so it always reports itself as valid.
     */
    override fun isValid(): Boolean {
        return true
    }

    override fun onValidationUpdated(isValid: Boolean) {
        // A disabled view gets no click callbacks, so an invalid form cannot reach the listener's
        // onButtonClick.
        button.setEnabled(isValid);

        // Dim the button while the form is invalid
        if(isValid) {
            button.setAlpha(1f);
        } else {
            button.setAlpha(0.3f);
        }
    }
}
