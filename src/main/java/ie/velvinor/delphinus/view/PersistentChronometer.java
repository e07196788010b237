package ie.velvinor.delphinus.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A chronometer whose base is a wall-clock time (System.currentTimeMillis()), so the time it counts
 * from survives the screen and the app being restarted. While started it ticks once a second and
 * its listener sets the text.
 */
public class PersistentChronometer extends TextView {

    public interface OnChronometerTickListener {
        void onChronometerTick(PersistentChronometer chronometer);
    }

    public static final long TICK_MS = 1000;

    public long base;
    public boolean running;
    public OnChronometerTickListener onChronometerTickListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (running) {
                dispatchTick();
                handler.postAtTime(this, SystemClock.uptimeMillis() + TICK_MS);
            }
        }
    };

    public PersistentChronometer(Context context) {
        super(context);
    }

    public PersistentChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public long getBase() {
        return base;
    }

    public void setBase(long base) {
        this.base = base;
        dispatchTick();
    }

    public void setOnChronometerTickListener(OnChronometerTickListener listener) {
        this.onChronometerTickListener = listener;
    }

    public void start() {
        if (!running) {
            running = true;
            handler.post(tick);
        }
    }

    /** Stops ticking. */
    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /** Stops ticking and shows the time counted up to now. */
    public void suspend() {
        stop();
        dispatchTick();
    }

    public void dispatchTick() {
        if (onChronometerTickListener != null) {
            onChronometerTickListener.onChronometerTick(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }
}
