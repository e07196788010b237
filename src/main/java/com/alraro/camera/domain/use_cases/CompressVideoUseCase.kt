/*
 * Exposes the callback-based video compression in FileUtils as a cold Flow of CompressionState, so
 * each collection runs one compression. States arrive as CompressionStarted, then
 * CompressionCompleted, then either CompressionFailed or CompressionSucceeded carrying the file
 * and its size; nothing closes the flow afterwards.
 */
package com.alraro.camera.domain.use_cases

import android.content.Context
import com.alraro.camera.domain.utils.CompressionState
import com.alraro.camera.utils.FileUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CompressVideoUseCase(
    @ApplicationContext private val context: Context,
) {
    operator fun invoke(
        source: File,
        target: File,
        isAudioEnabled: Boolean,
        deleteSourceFile: Boolean,
        maxSizeInMb: Long
    ): Flow<CompressionState> = callbackFlow {
        // isAudioEnabled is forwarded as the compressWithImageEngine flag, while maxSizeInMb and
        // deleteSourceFile pass through unchanged.
        FileUtils.compressAndSaveVideo(
            context = context,
            source = source,
            target = target,
            compressWithImageEngine = isAudioEnabled,
            maxFileSizeInMb = maxSizeInMb,
            deleteSourceFile = deleteSourceFile,
            onStart = {
                trySend(CompressionState.CompressionStarted)
            },
            onCompressionFailed = {
                trySend(CompressionState.CompressionCompleted)
                trySend(CompressionState.CompressionFailed)
            },
            onCompressionSuccess = { file, thumb, sizeInMb ->
                trySend(CompressionState.CompressionCompleted)
                trySend(CompressionState.CompressionSucceeded(file, sizeInMb))
            }
        )
        // Keep the flow open until the collector cancels it
        awaitClose()
    }
}
