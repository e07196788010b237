/*
 * Reads a list of attachments from a camera result intent and hands it to the callback, doing
 * nothing when the intent, its extras or the list is missing.
 */
package com.alraro.app.ui.base

import android.content.Intent
import android.os.Build
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.main.tabs.services.ServiceAttachment

internal class CameraResultHandler(
    private val callback: CameraActivity.AttachmentsCallback
) : (Intent?) -> Unit {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun invoke(intent: Intent?) {
        val extras = intent?.extras ?: return
        val key = CameraActivity.resultKey()
        // From API 33 the typed getSerializable is used, and older versions use the deprecated
        // call with a safe cast.
        val attachments =
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable(key, ArrayList::class.java)
            } else {
                extras.getSerializable(key) as? ArrayList<*>
            }
        attachments?.let { callback.onAttachmentsChanged(it as ArrayList<ServiceAttachment>) }
    }
}
