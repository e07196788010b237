/*
 * Reports a recording cancellation for every result, ignoring the intent and any extras.
 */
package com.alraro.app.ui.base

import android.content.Intent

internal class NoArgResultHandler(
    private val listener: BaseActivity.AudioRecordingListener
) : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) {
        listener.onRecordingCancelled()
    }
}
