/*
 * Callbacks reporting a transcode job's progress value, its completion code, its cancellation or
 * the throwable that failed it.
 */
package transcode;

import androidx.annotation.NonNull;

public interface TranscodeListener {
    void onTranscodeProgress(double progress);

    void onTranscodeCompleted(int code);

    void onTranscodeCanceled();

    void onTranscodeFailed(@NonNull Throwable exception);
}
