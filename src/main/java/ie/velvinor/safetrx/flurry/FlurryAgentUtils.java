/*
 * Static helpers that send analytics events through FlurryAgent only when an API key is available.
 * The first logEvent call reads the key from a string resource and caches it in a static field.
 * Every logging overload funnels into the four-argument logEvent.
 */
package ie.velvinor.safetrx.flurry;

import android.content.Context;
import android.text.TextUtils;

import com.flurry.android.FlurryAgent;

import java.util.Map;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;

import safetrx.R;

public class FlurryAgentUtils {

    public static String flurryApiKey;

    /**
     * Until some logEvent call has loaded the key, the key is null and this call does nothing.
     */
    public static void endTimedEvent(String eventName) {

        if (!TextUtils.isEmpty(flurryApiKey)) {
            FlurryAgent.endTimedEvent(eventName);
        }
    }

    public static void logEvent(Context context, String eventName, Map parameters, boolean timed) {

        // The key is read only while it is null, so an empty resource value stays cached and keeps
        // logging off instead of being read again.
        if (flurryApiKey == null) {
            flurryApiKey = context.getString(R.string.flurryApiKey);
        }

        if (!TextUtils.isEmpty(flurryApiKey)) {
            if (parameters != null) {
                FlurryAgent.logEvent(eventName, parameters, timed);
            } else {
                FlurryAgent.logEvent(eventName, timed);
            }
        }
    }

    public static void logViewedActionEvent(Context context, String eventName) {

        // Sends an untimed event with the single parameter "Action" set to "Viewed".
        logEvent(context, eventName, ImmutableMap.<String, String>builder().put("Action", "Viewed").build());
    }

    public static void logEvent(Context context, String eventName, Map parameters) {

        logEvent(context, eventName, parameters, false);
    }

    public static void logEvent(Context context, String eventName) {

        logEvent(context, eventName, null);
    }
}
