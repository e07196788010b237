/*
 * Asks the user in a dialog whenever a page in the WebView requests geolocation, and passes the
 * answer back to WebView through the callback for that origin.
 */
package com.alraro.app.ui.main.tabs.services

import android.app.Activity
import android.app.AlertDialog
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient

class GeolocationChromeClient(private val activity: Activity) : WebChromeClient() {
    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        AlertDialog.Builder(activity)
            .setMessage("$origin wants to use your location.")
            .setPositiveButton(android.R.string.ok) { _, _ -> callback.invoke(origin, true, false) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback.invoke(origin, false, false) }
            .setOnCancelListener { callback.invoke(origin, false, false) }
            .show()
    }
}
