/*
 * Turns a result intent carrying a "path" string into a type 3 attachment for the listener. A
 * missing intent, extras or path means no call.
 */
package com.alraro.app.ui.base

import android.content.Intent
import com.alraro.app.ui.main.tabs.services.ServiceAttachment

internal class PathResultHandler(
    private val listener: BaseActivity.AudioRecordingListener
) : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) {
        val extras = intent?.extras ?: return
        val path = extras.getString("path") ?: return
        listener.onAudioResult(ServiceAttachment(3, path))
    }
}
