/*
 * Draws a single filled circle centred in the view, coloured by the current state and scaled by
 * the voice level. Each public state method goes through show, which stores the new state and
 * posts a redraw. setVolumeIntensity clamps the level and also posts a redraw, and onDraw reads
 * both values on each pass. The mode affects only startAnimation, which picks between two states.
 * release and stopAnimation both reset the level, but only stopAnimation asks for a redraw.
 */
package com.ixnotec.translatorpersona;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The assistant's voice icon: one circle whose colour tells its state (asleep, idle, listening,
 * speaking, working, done, alert, disconnecting) and whose size follows the voice level.
 */
public class NinaAnimatedIcon extends View {

    public enum Mode {
        RECOGNITION, DICTATION
    }

    /**
     * Each state carries its fill colour as an ARGB int, and onDraw is the only place that reads
     * it.
     */
    private enum State {
        SLEEP(0xFF9E9E9E), IDLE(0xFF607D8B), RECORDING(0xFFD32F2F), SPEAKING(0xFF1976D2),
        PROCESSING(0xFFF9A825), COMPLETE(0xFF388E3C), ALERT(0xFFE65100), DISCONNECTING(0xFF424242);

        final int color;

        State(int color) {
            this.color = color;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Mode mode = Mode.RECOGNITION;
    private State state = State.SLEEP;
    private float intensity;

    public NinaAnimatedIcon(Context context) {
        super(context);
    }

    public NinaAnimatedIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /** The voice level, 0 to 100. */
    public void setVolumeIntensity(float level) {
        // Clamps the level to 0..100 before it is stored: 150 becomes 100 and -5 becomes 0, so the
        // radius in onDraw never leaves its range.
        intensity = Math.max(0f, Math.min(100f, level));
        // postInvalidate may be called off the UI thread, so level updates can come straight from
        // an audio callback.
        postInvalidate();
    }

    public void playIdle() {
        show(State.IDLE);
    }

    public void startRecordingAnimation() {
        show(State.RECORDING);
    }

    public void startProcessingAnimation() {
        show(State.PROCESSING);
    }

    public void showRecognitionComplete() {
        show(State.COMPLETE);
    }

    /** Listening in recognition mode, speaking in dictation mode. */
    public void startAnimation() {
        // The same call shows RECORDING in RECOGNITION mode and SPEAKING in DICTATION mode.
        show(mode == Mode.DICTATION ? State.SPEAKING : State.RECORDING);
    }

    public void stopAnimation() {
        // Zeroing the level shrinks the circle back to its smallest radius on the redraw that show
        // posts.
        intensity = 0f;
        show(State.IDLE);
    }

    public void startSleepAnimation() {
        show(State.SLEEP);
    }

    public void showAlert() {
        show(State.ALERT);
    }

    public void showDisconnecting() {
        show(State.DISCONNECTING);
    }

    public void release() {
        // Resets the level and state without posting a redraw, so the view changes only the next
        // time it is drawn.
        intensity = 0f;
        state = State.SLEEP;
    }

    private void show(State newState) {
        state = newState;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight()) / 2f;
        // The radius runs from 60% of half the shorter side at level 0 to 100% at level 100. For a
        // 200x100 view at level 50, size is 50 and the radius is 50 * (0.6 + 0.2) = 40.
        float radius = size * (0.6f + 0.4f * intensity / 100f);
        paint.setColor(state.color);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
