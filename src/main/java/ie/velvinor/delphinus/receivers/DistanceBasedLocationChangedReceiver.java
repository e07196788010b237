/*
 * Accepts a location when no ping is on record, when at least 295000 ms (300000 minus the 5000 ms
 * tolerance) have passed, or when the location reports a speed, so moving readings skip the time
 * gate.
 */
package ie.velvinor.delphinus.receivers;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

public class DistanceBasedLocationChangedReceiver extends LocationChangedReceiver {

    public static long lastPingTime;

    public DistanceBasedLocationChangedReceiver() {
    }

    @Override
    public boolean shouldAcceptLocation(Context context, Intent intent) {
        Location loc = (Location) intent.getExtras().get(
                "location");

        return lastPingTime == 0 ||
                (System.currentTimeMillis() - lastPingTime) >= 300000 - TIME_WINDOW_TOLERANCE
				|| ((loc != null) && (loc.hasSpeed()));
	}

    @Override
    public void recordPingTime() {
        // Sets the time-based receiver's lastPingTime as well, so both gates measure from the same
        // moment.
        TimeBasedLocationChangedReceiver.lastPingTime = lastPingTime = System.currentTimeMillis();
    }
}
