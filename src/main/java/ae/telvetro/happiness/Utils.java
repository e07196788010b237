package ae.telvetro.happiness;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Values the rating request carries besides what the caller sets.
 */
public class Utils {

    /**
     * The current time in UTC, e.g. "2024-05-01T08:30:00Z".
     */
    public static String getUTCDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * The device and OS the vote comes from, e.g. "Google Pixel 7; Android 14".
     */
    public static String deviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE;
    }
}
