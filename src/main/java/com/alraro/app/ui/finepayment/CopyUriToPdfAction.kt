/*
 * Copies the bytes behind a content URI into a file in app storage and returns its absolute path
 * wrapped in an AttachmentItem.
 */
package com.alraro.app.ui.finepayment

import android.net.Uri
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import java.io.File
import java.io.FileOutputStream

internal suspend fun copyUriToPdfAction(
    model: FinePaymentViewModel,
    uri: Uri
): AttachmentItem {
    val inputStream = model.appContext.contentResolver.openInputStream(uri)
    val bytes = inputStream?.use { it.readBytes() }
    // Every call writes to the same name, so a later copy replaces the earlier file.
    val file = File(model.appContext.filesDir, "file.pdf")
    FileOutputStream(file).use { stream ->
        stream.write(bytes)
    }
    return AttachmentItem(4, file.absolutePath)
}
