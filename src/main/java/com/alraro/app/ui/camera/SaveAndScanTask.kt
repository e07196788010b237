package com.alraro.app.ui.camera

import android.media.MediaScannerConnection
import com.alraro.app.utils.SDCardMgr
import com.alraro.app.utils.uiThread
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import java.io.File

/** Saves the captured image to the attachment path and scans it into the media store */
class SaveAndScanTask(
    private val attachment: AttachmentItem,
    private val file: File,
    private val activity: ScannerActivity
) : () -> Unit {

    /**
     * Loading is shown before copying; only a successful save starts the media scan, whose
     * listener hides the indicator and finishes.
     */
    override fun invoke() {
        uiThread(ShowLoadingTask(activity))
        try {
            val saveFile = File(attachment.path)
            if (SDCardMgr.saveFile(file, saveFile, 1)) {
                MediaScannerConnection.scanFile(
                    activity,
                    arrayOf(attachment.path!!),
                    null,
                    ScanCompletionListener(activity)
                )
            } else {
                ScanCompletionListener(activity).onScanCompleted(attachment.path.orEmpty(), null)
            }
        } catch (e: Exception) {
            // Failures while copying or starting the scan are printed and reported to the listener.
            e.printStackTrace()
            ScanCompletionListener(activity).onScanCompleted(attachment.path.orEmpty(), null)
        }
    }
}
