/*
 * Keeps license data in a private app directory: it writes a license string as UTF-8 to one file
 * and a meta string to another, and later compares the meta file's text with a given value. Each
 * method resolves the directory again through getLicenseDirectory, so writers and the reader use
 * the same location. isMetaMatching can return true only after writeMetaFile has stored exactly
 * the same text.
 */
package p6

import android.content.Context
import android.content.ContextWrapper
import s6.Logger
import java.io.File
import java.io.FileWriter
import java.io.IOException

private const val LICENSE_FOLDER = "lic"
private const val LICENSE_META_FILE_NAME = "lic_meta.txt"
private const val KEY_FORENSICS_LICENSE_FILE_NAME = "forensics.license"

class LicenseFileStore {
    /**
     * Asks getDir on a wrapper of the application context for the folder, creating it if needed;
     * if it still does not exist, falls back to filesDir, so a File is always returned.
     */
    fun getLicenseDirectory(context: Context): File {
        val appContext: Context = context.applicationContext
        var cw = ContextWrapper(appContext)
        var directory = cw.getDir(LICENSE_FOLDER, Context.MODE_PRIVATE)
        directory?.mkdirs()

        // Comparing with `!= true` treats both a null directory and a false exists() as missing.
        if (directory?.exists() != true) {
            directory = appContext.filesDir
        }
        return directory
    }

    /**
     * FileWriter without append truncates, so each call replaces the previous meta text; an
     * IOException while opening or writing is swallowed and the caller gets no signal.
     */
    internal fun writeMetaFile(context: Context, meta: String) {
        var fileWriter: FileWriter? = null
        try {
            val licenseDir = getLicenseDirectory(context)
            val licenseFile = File(licenseDir, LICENSE_META_FILE_NAME)
            fileWriter = FileWriter(licenseFile)
            fileWriter.write(meta)
            fileWriter.close()
        } catch (e: IOException) {
            // Write failures are ignored.
        } finally {
            // Runs whenever the writer was opened, so it is closed even when write threw before
            // the close inside the try block.
            if (fileWriter != null) {
                try {
                    fileWriter.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Replaces the license file with the UTF-8 bytes and returns it only if it exists afterwards;
     * any exception is printed and gives null.
     */
    fun writeLicenseFile(context: Context, license: String): File? {
        try {
            val licenseFileBytes = license.toByteArray(charset = Charsets.UTF_8)
            val licenseDir = getLicenseDirectory(context)
            val licenseFile = File(licenseDir, KEY_FORENSICS_LICENSE_FILE_NAME)
            licenseFile.writeBytes(licenseFileBytes)
            if (licenseFile.exists()) {
                return licenseFile
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Matching is exact and case-sensitive with no trimming, so meta text "123\n" does not match
     * "123"; a missing meta file raises an IOException from readText and gives false.
     */
    fun isMetaMatching(context: Context, lastLicenseUpdateTime: String?): Boolean {
        Logger.log("verifyLicenseExpiryDate-> checking expiry of license file locally.")
        if (lastLicenseUpdateTime == null) {
            Logger.log("verifyLicenseExpiryDate-> license last updated on is NULL.")
            return false
        } else {
            Logger.log("verifyLicenseExpiryDate-> license last updated on $lastLicenseUpdateTime.")
            try {
                val licenseDir = getLicenseDirectory(context)
                val meta = File(licenseDir, LICENSE_META_FILE_NAME)
                val metaTimestamp = meta.readText()
                if (metaTimestamp.equals(lastLicenseUpdateTime, ignoreCase = false)) {
                    Logger.log("verifyLicenseExpiryDate-> meta data matches with last license update time.")
                    return true;
                } else {
                    Logger.log("verifyLicenseExpiryDate-> meta data and last license update time are different.")
                }
            } catch (e: IOException) {
                Logger.log("verifyLicenseExpiryDate-> exception in license meta reading= ${e.message}")
            }
        }
        return false;
    }
}
