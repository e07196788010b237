/*
 * Builds a new MediaRecorder bound to the given Context on every call.
 */
package com.alraro.app.utils.audio_recorder;

import android.content.Context;
import android.media.MediaRecorder;

public final class AudioRecorderFactory {
    public static MediaRecorder newMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }
}
