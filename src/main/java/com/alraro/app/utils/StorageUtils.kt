/*
 * Offers file helpers for internal storage: creating a directory under filesDir, deleting a file
 * or whole tree, emptying a directory, and writing raw or Base64-decoded bytes to a file. Both
 * write methods first create a missing parent directory, one level only via mkdir. They return
 * false instead of throwing.
 */
package com.alraro.app.utils

import android.content.Context
import android.util.Base64
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StorageUtils @Inject constructor() {

    /**
     * Returns the existing or newly created directory, or null if mkdirs fails.
     */
    fun createInternalDirectory(context: Context, directoryName: String): File? {
        val f = File(context.filesDir.absolutePath, directoryName)
        return if (f.exists()) {
            f
        } else {
            if (f.mkdirs()) f else null
        }
    }

    /**
     * Deletes children depth-first before the entry itself, because File.delete fails on a
     * non-empty directory. A null from listFiles counts as no children.
     */
    fun deleteFileOrDirectory(fileOrDirectory: File) {
        if (fileOrDirectory.exists()) {
            if (fileOrDirectory.isDirectory) {
                for (child in fileOrDirectory.listFiles() ?: emptyArray()) {
                    deleteFileOrDirectory(child)
                }
            }
            fileOrDirectory.delete()
        }
    }

    /**
     * Deletes everything inside the directory but keeps the directory itself.
     */
    fun emptyDirectory(fileOrDirectory: File) {
        if (fileOrDirectory.exists() && fileOrDirectory.isDirectory) {
            for (child in fileOrDirectory.listFiles() ?: emptyArray()) {
                deleteFileOrDirectory(child)
            }
        }
    }

    fun saveBase64File(base64: String, destination: File): Boolean {
        var bos: BufferedOutputStream? = null
        var fos: FileOutputStream? = null
        try {
            // check if parent exists and create if needed
            destination.parentFile?.let { if (!it.exists()) it.mkdir() }
            fos = FileOutputStream(destination)
            bos = BufferedOutputStream(fos)
            // Malformed Base64 throws here and the method returns false, after the destination
            // file has already been opened for writing.
            val arr = Base64.decode(base64, Base64.DEFAULT)
            bos.write(arr)
        } catch (e: Exception) {
            return false
        } finally {
            bos?.close()
            fos?.close()
        }
        return true
    }

    fun saveByteArrayFile(byteArray: ByteArray, destination: File): Boolean {
        var fos: FileOutputStream? = null
        return try {
            // check if parent exists and create if needed
            destination.parentFile?.let { if (!it.exists()) it.mkdir() }
            fos = FileOutputStream(destination)
            fos.write(byteArray)
            true
        } catch (e: Exception) {
            false
        } finally {
            fos?.close()
        }
    }
}
