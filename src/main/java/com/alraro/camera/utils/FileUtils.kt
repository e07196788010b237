/*
 * Creates timestamped cache files and saves, copies and shrinks media so that it fits under a size
 * limit given in megabytes. Images are decoded, turned upright from their EXIF orientation and
 * re-encoded as JPEG at falling quality. Videos get a bitrate derived from the limit and the
 * clip's duration, and are transcoded with a fixed audio budget. Both paths write into a file from
 * the cache helpers first, then copy it to the target with saveFile and delete the cache file,
 * optionally deleting the source. Results reach the caller only through the start, failure and
 * success callbacks.
 */
package com.alraro.camera.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri

import com.otaliastudios.transcoder.Transcoder
import com.otaliastudios.transcoder.TranscoderListener

import com.otaliastudios.transcoder.resize.AtMostResizer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.otaliastudios.transcoder.strategy.DefaultAudioStrategy
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds no state: every member lives in the companion object and is called through the class name.
 */
class FileUtils {
    companion object {
        /**
         * Pattern for cache file names, from year down to millisecond with hyphens, so names sort
         * by creation time and are unique only to the millisecond.
         */
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"

        /**
         * Only builds a path in the app cache directory; nothing exists on disk until something
         * writes to it.
         */
        fun getImageCacheFile(context: Context): File {
            val fileName = getFileName() + ".jpg"
            val outputDirectory = context.cacheDir
            return File(outputDirectory, fileName)
        }

        fun getVideoCacheFile(context: Context): File {
            val fileName = getFileName() + ".mp4"
            val outputDirectory = context.cacheDir
            return File(outputDirectory, fileName)
        }

        fun getAudioCacheFile(context: Context): File {
            val fileName = getFileName() + ".aac"
            val outputDirectory = context.cacheDir
            return File(outputDirectory, fileName)
        }

        private fun getFileName(): String {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            val timeStamp =
                SimpleDateFormat(FILENAME, Locale.US).format(System.currentTimeMillis())
            return timeStamp
        }

        /**
         * A Uri without a path yields File(""), which does not exist, so nothing is deleted.
         */
        private fun deleteFileByUri(uri: Uri) {
            val file = File(uri.path ?: "")
            if (file.exists()) {
                file.delete()
            }
        }

        /**
         * Chooses PNG when the bitmap has an alpha channel so transparency survives, and JPEG
         * otherwise; the quality of 100 matters only to JPEG. Returns what compress reports, or
         * false if it throws; a failure to open the file escapes the call, because the stream is
         * opened outside the try.
         */
        suspend fun saveBitmap(bitmap: Bitmap, file: File): Boolean {
            return withContext(Dispatchers.IO) {
                FileOutputStream(file).use { output ->
                    try {
                        bitmap.compress(
                            if (bitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                            100,
                            output
                        )
                    } catch (_: Exception) {
                        false
                    }
                }
            }
        }

        /**
         * Writes the whole array in one call, replacing earlier content; returns true on success
         * and false if the write throws, while a failure to open the file propagates.
         */
        suspend fun saveByteArray(byteArray: ByteArray, file: File): Boolean {
            return withContext(Dispatchers.IO) {
                FileOutputStream(file).use { output ->
                    try {
                        output.write(byteArray)
                        true
                    } catch (_: Exception) {
                        false
                    }
                }
            }
        }

        /**
         * Reads the length from a read-only asset file descriptor and closes it before returning;
         * the !! throws if the resolver returns null.
         */
        internal fun getFileSize(context: Context, fileUri: Uri): Long{
            val fileInputStream = context.contentResolver.openAssetFileDescriptor(fileUri, "r")!!
            val fileSize = fileInputStream.length
            fileInputStream.close()
            return fileSize
        }

        internal fun saveFile(sourceFile: File, targetFile: File): Boolean {
            // Copying a file onto itself would truncate it when the output stream opens, so an
            // identical path counts as already saved.
            if(sourceFile.absolutePath == targetFile.absolutePath){
                return true
            }
            // Any I/O error propagates instead of producing false; use closes both streams either
            // way.
            val inputStream = FileInputStream(sourceFile)
            inputStream.use { input ->
                val outputStream = FileOutputStream(targetFile)
                outputStream.use { output ->
                    input.copyTo(output)
                }
            }
            return true
        }

        /**
         * Compression runs on Dispatchers.IO, while every callback runs in the caller's coroutine
         * context after that block returns.
         */
        suspend fun compressAndSaveImage(
            context: Context,
            source: File,
            targetFile: File,
            maxFileSizeInMb: Long,
            deleteSourceFile: Boolean,
            onStart: (() -> Unit)?,
            onFailed: (() -> Unit)?,
            onSuccess: ((File, Double) -> Unit)?,
        ) {

            onStart?.invoke()
            var isSuccess = false
            var finalSize = 0.0
            // The result goes to a fresh cache file and reaches targetFile only by copy, so a
            // failed compression leaves the target untouched.
            val compressedImageFile = getImageCacheFile(context)
            withContext(Dispatchers.IO) {
                val contentResolver: ContentResolver = context.contentResolver
                var quality = 100
                // For example, a limit of 2 gives 2 * 1024 * 1024 = 2097152 bytes.
                val maxFileSizeInBytes = maxFileSizeInMb * 1024 * 1024
                val sourceUri: Uri = Uri.fromFile(source)

                val outputStream = ByteArrayOutputStream()
                var compressedBytes: ByteArray? = null
                var lastSize = 0

                contentResolver.openInputStream(sourceUri)?.use {
                    // An undecodable stream leaves compressedBytes null, which ends in onFailed
                    // below.
                    val temp = BitmapFactory.decodeStream(it) ?: return@use

                    val filePath1 = ExifInterface(source.absolutePath)
                    val orientation = filePath1.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )

                    // Any other orientation, mirrored ones included, leaves the matrix as
                    // identity, so the pixels are copied unrotated.
                    val matrix= Matrix()
                    when (orientation) {
                        6 -> matrix.postRotate(90f) // ORIENTATION_ROTATE_90
                        3 -> matrix.postRotate(180f) // ORIENTATION_ROTATE_180
                        8 -> matrix.postRotate(270f) // ORIENTATION_ROTATE_270
                    }
                    val bitmap = Bitmap.createBitmap(
                        temp,
                        0,
                        0,
                        temp.width,
                        temp.height,
                        matrix,
                        true
                    )
                    // Lower the JPEG quality in steps of 10 until the size limit is met or the size stops changing
                    do {
                        outputStream.reset()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                        compressedBytes = outputStream.toByteArray()
                        val currentSize = compressedBytes?.size ?: 0
                        // Trace with a 1 MB limit of 1048576 bytes: quality 100 gives 3000000
                        // bytes, so quality drops to 90 and the loop repeats. It stops once a pass
                        // is under the limit or matches the previous size, keeping that pass's
                        // bytes. Quality never goes below 10, because at 10 the check 10 - 10 > 0
                        // fails, so the result can still exceed the limit.
                        if (currentSize != lastSize && currentSize >= maxFileSizeInBytes && quality-10 > 0) {
                            lastSize = currentSize
                            quality -= 10
                        } else {
                            break
                        }
                    } while (true)
                }
                compressedBytes?.let { bytes ->
                    val destUri = Uri.fromFile(compressedImageFile)
                    contentResolver.openOutputStream(destUri)?.use { stream ->
                        stream.write(bytes)
                        // Dividing by 1048576, which is 1024 * 1024, reports the size in MB, the
                        // same unit as the limit.
                        finalSize = bytes.size.toDouble() / 1048576
                        isSuccess = true
                    }
                }
            }
            if (isSuccess) {
                val processSuccessful = saveFile(compressedImageFile, targetFile)
                if (processSuccessful) {
                    onSuccess?.invoke(targetFile, finalSize)
                } else {
                    onFailed?.invoke()
                }
            } else {
                onFailed?.invoke()
            }
            // Runs whatever the outcome, as does the source deletion below, which skips a source
            // that is also the target so the result is kept.
            compressedImageFile.delete()
            if (deleteSourceFile) {
                if (source.absolutePath != targetFile.absolutePath) {
                    source.delete()
                }
            }
        }

        fun compressAndSaveVideo(
            context: Context,
            source: File,
            target: File,
            compressWithImageEngine: Boolean,
            maxFileSizeInMb: Long,
            deleteSourceFile: Boolean,
            onStart: (() -> Unit)?,
            onCompressionFailed: (() -> Unit)?,
            onCompressionSuccess: ((File, Int, Double) -> Unit)?,
        ) {
            onStart?.invoke()
            val mediaMetadataRetriever =
                MediaMetadataRetriever()
            // A missing, non-numeric or unreadable duration becomes 0, which the check below turns
            // into a failure before any work starts.
            val videoLengthInMs: Long = try {
                mediaMetadataRetriever.setDataSource(source.absolutePath)
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull()
                    ?: 0L
            } catch (_: Exception) {
                0L
            }
            mediaMetadataRetriever.release()
            val videoLengthInSec = (videoLengthInMs / 1000.0)
            if(videoLengthInSec <= 0.0){
                onCompressionFailed?.invoke()
                return
            }
            val maxFileSizeInBytes = maxFileSizeInMb * 1024 * 1024
            // Spreads the whole byte budget over the clip in bits per second. For example, a limit
            // of 10 over 60 s gives 10485760 * 8 / 60 = 1398101 bps, leaving 1334101 for video
            // after the audio's 64000.
            val desiredVideoBitrate = ((maxFileSizeInBytes * 8) / videoLengthInSec).toInt()
            // The audio track takes 64000 bps, so a smaller budget leaves nothing for the video.
            if (desiredVideoBitrate <= 64000) {
                onCompressionFailed?.invoke()
                return
            }
            // Bitrate, frame rate, resizer (480), key frame interval
            val videoOptions = DefaultVideoStrategy.Builder()
                .bitRate((desiredVideoBitrate-64000).toLong())
                .frameRate(30)
                .addResizer(AtMostResizer(480))
                .keyFrameInterval(5.0f)
                .build()
            // Bitrate, channels
            val audioOptions = DefaultAudioStrategy.builder()
                .bitRate(64000)
                .channels(2)
                .build()
            // Transcoding writes to a cache file, and the target only receives a copy made in
            // onTranscodeCompleted.
            val compressedVideoFile = getVideoCacheFile(context)
            val transcodeEngine = Transcoder.into(compressedVideoFile.absolutePath)
            transcodeEngine.addDataSource(source.path).setVideoTrackStrategy(videoOptions)
                .setAudioTrackStrategy(audioOptions).setListener(object : TranscoderListener {
                    // Cancellation and failure both end in onCompressionFailed without deleting
                    // the source or the cache file.
                    override fun onTranscodeCanceled() {
                        onCompressionFailed?.invoke()
                    }

                    override fun onTranscodeCompleted(code: Int) {
                        // A clip that needs no transcoding is not written out: it is kept as it is
                        if (code == Transcoder.SUCCESS_NOT_NEEDED) saveFile(source, compressedVideoFile)
                        // This is reached both after a real transcode and after the copy above; a
                        // missing file means nothing was produced, which counts as a failure.
                        if (compressedVideoFile.exists()) {
                            val processSuccessful = saveFile(compressedVideoFile, target)
                            if (processSuccessful) {
                                // Sizes in MB before and after compression
                                val initialSize = getFileSize(
                                    context,
                                    Uri.fromFile(source)
                                ).toDouble() / 1048576
                                val finalSize = getFileSize(
                                    context,
                                    Uri.fromFile(target)
                                ).toDouble() / 1048576
                                // The duration is reported in whole seconds, truncated by toInt,
                                // and the size is that of the target, in MB.
                                onCompressionSuccess?.invoke(
                                    target,
                                    videoLengthInSec.toInt(),
                                    getFileSize(context, Uri.fromFile(target)).toDouble() / 1048576
                                )
                            } else {
                                onCompressionFailed?.invoke()
                            }
                            // Cleanup runs only in this branch, so when the cache file is missing,
                            // neither it nor the source is deleted.
                            compressedVideoFile.delete()
                            if (deleteSourceFile) {
                                if (source.absolutePath != target.absolutePath) {
                                    source.delete()
                                }
                            }
                        } else {
                            onCompressionFailed?.invoke()
                        }
                    }

                    override fun onTranscodeFailed(exception: Throwable) {
                        onCompressionFailed?.invoke()
                    }

                    override fun onTranscodeProgress(progress: Double) {
                        // Progress is not reported
                    }
                }).transcode()
        }
    }
}
