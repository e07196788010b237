/*
 * Streams the bundled raw PDF into files/biometric/biometric.pdf through a 4 KB buffer and returns
 * that file, or null on any IOException; the finally block closes whichever streams were opened.
 */
package com.alraro.app.customviews.viewmodels

import com.alraro.app.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

// Copies the bundled biometric PDF into the app's files directory; null on I/O failure.
internal fun DPServicesViewModel.copyBiometricPdfAction(): File? {
    var `is`: InputStream? = null
    var os: FileOutputStream? = null

    return try {
        `is` = context.resources.openRawResource(R.raw.biomatric)
        val destinationDir = File(context.filesDir, "biometric")
        if (!destinationDir.exists()) {
            destinationDir.mkdir()
        }
        val file = File(destinationDir, "biometric.pdf")
        // Opening the stream truncates any earlier copy, so each call rewrites the file.
        os = FileOutputStream(file);
        val data = ByteArray(1024 * 4)
        var count = 0

        while (true) {
            count = `is`.read(data)
            // read returns -1 only at end of stream; any other count is the number of bytes to
            // write.
            if (count == -1) {
                break
            }

            os.write(data, 0, count)
        }
        os.flush()
        return file;

    } catch (_: IOException) {
        null
    } finally {
        `is`?.close()
        os?.close()
    }

}
