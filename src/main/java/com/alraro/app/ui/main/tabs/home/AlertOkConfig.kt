/*
 * Reusable Anko alert configuration, passed as a function, that adds one OK button with an empty
 * click handler.
 */
package com.alraro.app.ui.main.tabs.home

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

object AlertOkConfig : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton(android.R.string.ok) {}
    }

}
