/*
 * Accepts a location only when no ping is on record or when at least 295000 ms (300000 minus the
 * 5000 ms tolerance) have passed since the last one. The distance-based receiver also writes this
 * lastPingTime.
 */
package ie.velvinor.delphinus.receivers;

import android.content.Context;
import android.content.Intent;

public class TimeBasedLocationChangedReceiver extends LocationChangedReceiver {

    public static long lastPingTime;

    public TimeBasedLocationChangedReceiver() {
    }

    @Override
    public boolean shouldAcceptLocation(Context context, Intent intent) {
        return lastPingTime == 0 ||
                (System.currentTimeMillis() - lastPingTime) >= 300000 - TIME_WINDOW_TOLERANCE;
    }

    @Override
    public void recordPingTime() {
        lastPingTime = System.currentTimeMillis();
    }
}
