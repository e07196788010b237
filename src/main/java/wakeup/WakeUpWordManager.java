package wakeup;

import android.content.Context;

import java.util.Arrays;

/**
 * Stand-in for the on-device wake-up word engine, whose native recognizer isn't part of the app:
 * it reports itself unavailable, so the persona screen doesn't start it; started anyway, it tells
 * its listener that it can't listen. The phrases it would wait for are kept and described.
 */
public final class WakeUpWordManager {

    private static WakeUpWordManager instance;

    private Context context;
    private WakeUpWordListener listener;
    private String[] phrases = new String[0];

    private WakeUpWordManager() {
    }

    public static synchronized WakeUpWordManager getInstance(Context context) {
        if (instance == null) {
            instance = new WakeUpWordManager();
        }
        instance.context = context;
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(WakeUpWordListener listener) {
        this.listener = listener;
    }

    public boolean isAvailable() {
        return false;
    }

    /** Keeps the phrases and gives them as one line. */
    public String describePhrases(String[] phrases) {
        this.phrases = phrases == null ? new String[0] : phrases.clone();
        return Arrays.toString(this.phrases);
    }

    public void startListening() {
        if (listener != null) {
            listener.onWakeupError("unavailable");
        }
    }

    public void stopListening() {
        if (listener != null) {
            listener.onListeningStopped(null);
        }
    }

    /** Drops the listener; the single instance goes too when asked. */
    public void release(boolean destroy) {
        listener = null;
        if (destroy) {
            synchronized (WakeUpWordManager.class) {
                instance = null;
            }
        }
    }
}
