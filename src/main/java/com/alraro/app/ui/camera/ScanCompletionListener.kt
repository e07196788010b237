package com.alraro.app.ui.camera

import android.media.MediaScannerConnection
import android.net.Uri
import com.alraro.app.utils.uiThread

/** Listener that hides the loading indicator after media scanning completes */
class ScanCompletionListener(
    private val activity: ScannerActivity
) : MediaScannerConnection.OnScanCompletedListener {

    /**
     * Posts through uiThread, so hiding and finishing run on the UI thread whichever thread
     * reports completion.
     */
    override fun onScanCompleted(path: String, uri: Uri?) {
        uiThread(HideLoadingTask(activity))
    }
}
