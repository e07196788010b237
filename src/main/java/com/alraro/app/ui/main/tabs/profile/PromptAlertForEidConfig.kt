/*
 * Configures an alert builder as a function value. OK sets the login button tag to 0, disables the
 * username field and requests an OTP for the text it holds, while Cancel only closes the dialog.
 */
package com.alraro.app.ui.main.tabs.profile

import android.content.DialogInterface
import com.alraro.app.R
import org.jetbrains.anko.AlertBuilder

class PromptAlertForEidConfig(private val fragment: ProfileFragment) : (AlertBuilder<out DialogInterface>) -> Unit {

    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.positiveButton(fragment.getString(R.string.ok)) {
            fragment.loginButton.tag = 0
            fragment.username.isEnabled = false
            fragment.sendOTPForEID(fragment.username.text.toString())
        }
        builder.negativeButton(fragment.getString(R.string.cancel)) {

        }
    }
}
