package logging;

/**
 * Debug and warning lines of the persona screen, written to the platform log under its tag.
 */
public final class Log {

    public static final String TAG = "NinaPersona";

    private Log() {
    }

    public static void d(String message) {
        android.util.Log.d(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        android.util.Log.w(TAG, String.valueOf(message));
    }
}
