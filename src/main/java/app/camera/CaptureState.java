/*
 * Integer codes for the capture states, offered three ways that all resolve to the same numbers:
 * STATE_ constants, lowercase aliases and getters on the singleton INSTANCE. No transitions are
 * checked here; callers store and compare the codes themselves.
 */
package app.camera;

import org.jetbrains.annotations.NotNull;

public final class CaptureState {

    @NotNull
    public static final CaptureState INSTANCE = new CaptureState();

    public static final int STATE_IDLE = 0;

    public static final int STATE_PREVIEW = 1;

    public static final int STATE_RECORDING = 2;

    public static final int STATE_SAVING = 3;
    public static final int STATE_PAUSED = 4;

    /**
     * Code 5 has no lowercase alias, so it is reached only through this constant or getStopped.
     */
    public static final int STATE_STOPPED = 5;

    /** The codes under the names the Kotlin callers read them by (CaptureState.preview …). */
    public static final int idle = STATE_IDLE;
    public static final int preview = STATE_PREVIEW;
    public static final int recording = STATE_RECORDING;
    public static final int saving = STATE_SAVING;
    public static final int paused = STATE_PAUSED;

    public final int getPreview() {
        return STATE_PREVIEW;
    }

    public final int getIdle() {
        return STATE_IDLE;
    }

    public final int getRecording() {
        return STATE_RECORDING;
    }

    public final int getSaving() {
        return STATE_SAVING;
    }

    public final int getStopped() {
        return STATE_STOPPED;
    }

    public final int getPaused() {
        return STATE_PAUSED;
    }

}
