/*
 * Declares one static prepare method whose body holds no statements.
 */
package com.alraro.app.utils.audio_recorder;

public final class AudioRecorderSetup {
    public static void prepare() {
    }
}
