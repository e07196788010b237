/*
 * Handles the outcome of saving a captured photo. The saved file is registered with the media
 * scanner, stored on the activity as an attachment, and handed to the activity's save-and-scan
 * step.
 */
package com.alraro.app.ui.camera

import android.media.MediaScannerConnection
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.net.toFile
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import java.io.File

class PhotoCaptureCallback(
    private val file: File,
    private val activity: ScannerActivity
) : ImageCapture.OnImageSavedCallback {

    companion object {
        private fun logMediaScanned(path: String, uri: Uri?) {
            val msg = "Image capture scanned into media store: $uri"
        }
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // Falls back to the target file's Uri when the result reports none, so the later toFile
        // calls get a file Uri.
        val savedUri = output.savedUri ?: Uri.fromFile(file)
        val msg = "Photo capture succeeded: $savedUri"

        // The MIME type comes from the file extension, e.g. a .jpg file yields image/jpeg.
        MediaScannerConnection.scanFile(
            activity,
            arrayOf(savedUri.toString()),
            arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension(savedUri.toFile().extension)),
            { path, uri -> logMediaScanned(path, uri) }
        )

        activity.attachment = AttachmentItem(1, savedUri.toFile().absolutePath)

        // The file and the attachment passed here both carry the path of the captured photo.
        activity.saveAndScan(File(activity.attachment!!.path), activity.attachment!!)
    }

    override fun onError(exc: ImageCaptureException) {
        val msg = "Photo capture failed: ${exc.message}"
    }
}
