/*
 * Reads one attachment from a gallery result intent and passes it to the listener, doing nothing
 * when the intent, its extras or the attachment is absent.
 */
package com.alraro.app.ui.base

import android.content.Intent
import android.os.Build
import com.alraro.app.ui.camera.GalleryActivity
import com.alraro.app.ui.main.tabs.services.ServiceAttachment

internal class GalleryResultHandler(
    private val listener: GalleryActivity.AttachmentSelectListener
) : (Intent?) -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke(intent: Intent?) {
        val extras = intent?.extras ?: return
        val key = GalleryActivity.resultKey
        // From API 33 the typed getSerializable is used, and older versions use the deprecated
        // call with a safe cast.
        val attachment =
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable(key, ServiceAttachment::class.java)
            } else {
                extras.getSerializable(key) as? ServiceAttachment
            }
        attachment?.let { listener.onAttachmentSelected(it) }
    }
}
