/*
 * Wraps the callback-based image compression in FileUtils as a cold Flow of CompressionState
 * values, so each collection starts its own compression run. The start callback emits
 * CompressionStarted, and the outcome callback emits CompressionCompleted followed by either
 * CompressionFailed or CompressionSucceeded with the file and its size.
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

class CompressImageUseCase(
    @ApplicationContext private val context: Context,
) {
    operator fun invoke(
        source: File,
        target: File,
        deleteSourceFile: Boolean,
        maxSizeInMb: Long
    ): Flow<CompressionState> = callbackFlow {
        // trySend does not suspend, so it can be called from plain callback lambdas; its result is
        // ignored, so a state sent after the collector cancels is silently dropped.
        FileUtils.compressAndSaveImage(
            context = context,
            source = source,
            targetFile = target,
            maxFileSizeInMb = maxSizeInMb,
            deleteSourceFile = deleteSourceFile,
            onStart = {
                trySend(CompressionState.CompressionStarted)
            },
            onFailed = {
                trySend(CompressionState.CompressionCompleted)
                trySend(CompressionState.CompressionFailed)
            },
            onSuccess = { file, sizeInMb ->
                trySend(CompressionState.CompressionCompleted)
                trySend(CompressionState.CompressionSucceeded(file, sizeInMb))
            }
        )
        // Keep the flow open until the collector cancels it
        awaitClose()
    }
}
