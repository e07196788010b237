/*
 * Turns fused location results into performance-trip pings and decides which of them are passed on
 * for transmission. For each broadcast that carries a location, a background task builds a ping
 * from the location, battery level, network description, signal strength and recording interval.
 * PingStateDecorator finishes the ping, which is then logged against the active performance trip.
 * A ping chosen by shouldTransmitTripPoint updates the static lastTransmittedDistance, sends a
 * local "trip_in_progress_report" broadcast and starts DelphinusPingService. Subclasses add their
 * own handling in doOnReceive.
 */
package ie.velvinor.delphinus.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.LocationResult;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.domain.PerformanceTrip;
import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.domain.decorators.PingStateDecorator;
import ie.velvinor.delphinus.listeners.DelphinusPhoneStateListener;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.services.DelphinusPingService;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.util.BatteryLevelUtil;

import safetrx.R;

public abstract class AbstractTrackOnlyModeLocationChangedReciever extends BroadcastReceiver {

    public static final float MAX_ACCEPTABLE_ACCURACY = 50.0F;
    /**
     * Cumulative distance of the last point passed on for transmission, shared by every instance.
     * Null means nothing has been sent since start or reset, so the next logged point is sent
     * whenever a context is present.
     */
    public static Float lastTransmittedDistance;

    public static void reset() {
        lastTransmittedDistance = null;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Broadcasts without a location result build no ping, but they still reach doOnReceive.
        if (LocationResult.extractResult(intent) != null) {
            final Location loc = LocationResult.extractResult(intent).getLastLocation();
            if (loc != null) {
                // The trip database work runs inside this task, using the final context and loc
                // captured from the broadcast.
                new DelphinusRoboAsyncTask<Void>(context) {
                    @Override
                    public Void doCall() {

                        int recordingInterval = DelphinusApplication.getInstance(context).getTrackModeRecordingInterval();

                        SinglePing point;

                        float batteryLevel = BatteryLevelUtil.getRealTimeBatteryLevel(context);

                        SinglePing descriptor = new SinglePing(loc, null, batteryLevel,
                                null, describeNetwork(), DelphinusPhoneStateListener.getSignalStrength(), recordingInterval);

                        point = PingStateDecorator.getInstance(context, descriptor).build();

                        PerformanceTrip trip = tripDao.getActivePerformanceTrip();
                        // The class-level lock makes logging, the transmit decision and the update
                        // of lastTransmittedDistance one step. Without it, two tasks finishing
                        // together could both compare against the same old distance and both
                        // transmit.
                        synchronized (AbstractTrackOnlyModeLocationChangedReciever.class) {

                            // The returned ping, not the one passed in, supplies the id and
                            // cumulative distance used below.
                            point = tripDao.logPerfPing(trip, point, "");

                            if (shouldTransmitTripPoint(AbstractTrackOnlyModeLocationChangedReciever.this, point, lastTransmittedDistance, context)) {
                                // Stored before the service starts, so the next decision measures
                                // distance from this point.
                                lastTransmittedDistance = point.getCumulativeDistance();
                                Intent broadcastIntent = new Intent("trip_in_progress_report");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
                                // This local Intent shadows the broadcast's intent inside the
                                // task. It targets the ping service and carries the raw location,
                                // the logged point's id, the trip id and a performance-mode flag.
                                Intent intent = new Intent(context, DelphinusPingService.class);
                                intent.putExtra("location", loc);
                                intent.putExtra("trip_point_id", point.get_id());
                                intent.putExtra("trip_id", trip.getTripId());
                                intent.putExtra("safetrx.PERFORMANCE_MODE", true);
                                context.startService(intent);
                            }

                            return null;
                        }

                    }

                }.execute();
            }
        }

        // Runs for every broadcast, including those without a location, right after the task is
        // handed to execute.
        doOnReceive(context, intent);
    }

    public abstract void doOnReceive(Context context, Intent intent);


    /**
     * True when the stored track-only frequency preference is 0, 33 or 66; for those settings
     * every point is transmitted whatever distance it covered.
     */
    private boolean isTimedInterval(Context context) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        int rate = prefs.getInt("safetrx.PREFS_TRACK_ONLY_FREQUENCY");
        return rate == 0 || rate == 33 || rate == 66;
    }

    // -9999 is the distance value that marks a first ping
    private boolean isFirstPing(float cumulativeDistance) {
        return cumulativeDistance == -9999.0F;
    }

    /**
     * Compares a distance with the sendPerfPingToServerInterval integer resource; an equal
     * distance counts as reached.
     */
    private boolean minDistanceAchieved(float cumulativeDistance, Context context) {
        return cumulativeDistance >= context.getResources().getInteger(R.integer.sendPerfPingToServerInterval);
    }

    /**
     * Static entry point used from the background task; it forwards to the receiver's private
     * decision method.
     */
    public static boolean shouldTransmitTripPoint(AbstractTrackOnlyModeLocationChangedReciever receiver, SinglePing point, Float lastTransmitted, Context context) {
        return receiver.shouldTransmitTripPointNow(point, lastTransmitted, context);
    }

    /**
     * The order of checks matters. A null context refuses first, even when nothing has been sent
     * yet; then a null lastTransmitted accepts; only then are the timed, first-ping and distance
     * rules tried. Example: lastTransmitted 1200 and cumulative distance 1750 give 550 since the
     * last send, which, under a non-timed setting, is sent only if the resource value is at most
     * 550.
     */
    private boolean shouldTransmitTripPointNow(SinglePing point, Float lastTransmitted, Context context) {
        if (context == null) {
            return false;
        }

        boolean shouldTransmit = false;
        if (lastTransmitted == null) {
            return true;
        }

        float distSinceLast = point.getCumulativeDistance() - lastTransmitted;

        if (isTimedInterval(context)) {
            shouldTransmit = true;
        }
        else if (isFirstPing(distSinceLast)) {
            shouldTransmit = true;
        }
        else if (minDistanceAchieved(distSinceLast, context)) {
            shouldTransmit = true;
        }


        return shouldTransmit;
    }

}
