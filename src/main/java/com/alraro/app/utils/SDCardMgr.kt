package com.alraro.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.alraro.app.AlraRo
import java.io.File
import java.io.FileOutputStream

/**
 * The app's folders for pictures, videos and recordings, in its external files folder (its
 * internal one when no external storage is mounted), made on first use. Apart from getAppDir,
 * every folder path ends with "/", so a file name can be appended to it.
 */
object SDCardMgr {

    @JvmStatic
    fun getAppDir(): String = appDir(AlraRo.instance).absolutePath

    @JvmStatic
    fun getPicturesDir(): String = folder(AlraRo.instance, "Pictures")

    @JvmStatic
    fun getVideoDir(): String = folder(AlraRo.instance, "Videos")

    @JvmStatic
    @JvmOverloads
    fun getAudioDir(context: Context = AlraRo.instance): String = folder(context, "Audio")

    /** The app's private files folder. */
    @JvmStatic
    fun getInternarlDir(context: Context?): String =
        (context ?: AlraRo.instance).filesDir.absolutePath + File.separator

    @JvmStatic
    fun saveFile(bytes: ByteArray?, file: File): Boolean {
        if (bytes == null) return false
        return write(file) { it.write(bytes) }
    }

    /** As a JPEG of full quality. */
    @JvmStatic
    fun saveFile(bitmap: Bitmap?, file: File): Boolean {
        if (bitmap == null) return false
        return write(file) { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    /**
     * Writes the image in source to target as a JPEG, scaled down by sampleSize (1 keeps its
     * size).
     */
    @JvmStatic
    fun saveFile(source: File, target: File, sampleSize: Int): Boolean {
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        return saveFile(BitmapFactory.decodeFile(source.absolutePath, options), target)
    }

    @JvmStatic
    fun saveVideoFile(bytes: ByteArray?, file: File): Boolean = saveFile(bytes, file)

    /** False when there was no such file. */
    @JvmStatic
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.exists() && file.delete()
    }

    private fun appDir(context: Context): File = context.getExternalFilesDir(null) ?: context.filesDir

    private fun folder(context: Context, name: String): String {
        val dir = File(appDir(context), name)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath + File.separator
    }

    private fun write(file: File, block: (FileOutputStream) -> Unit): Boolean = try {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use(block)
        true
    } catch (e: Exception) {
        false
    }
}
