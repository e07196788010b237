/*
 * Drives performance-mode tracking through the fused location provider, which delivers fixes as
 * broadcasts to TrackOnlyModeLocationChangedReceiver through a PendingIntent. Each call rebuilds
 * that PendingIntent with request code 0 and the same target, so a removal matches the earlier
 * request. start registers a battery receiver and requests updates, and stop unregisters the
 * receiver, removes the updates and resets the receiver's shared state. suspend and restart only
 * remove or re-request updates, and they mark the stored performance trip suspended or resumed
 * through TripDAO. All state lives in static fields, so every caller in the process shares one
 * tracking session.
 */
package ie.velvinor.delphinus.services;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.receivers.AbstractTrackOnlyModeLocationChangedReciever;
import ie.velvinor.delphinus.receivers.BatteryLevelReceiver;
import ie.velvinor.delphinus.receivers.TrackOnlyModeLocationChangedReceiver;
import ie.velvinor.delphinus.repository.AppPreferences;

import safetrx.R;

/**
 * Process-wide static controller for performance-mode tracking. The state field guards each
 * transition, so start, stop, suspend and restart each act only from the opposite state, stop
 * also acts after suspend, and repeated calls do nothing.
 */
public class PerformanceTrackingServiceOrchestrator {

    public static final String TAG = PerformanceTrackingServiceOrchestrator.class.getSimpleName();
    /**
     * Non-null from start until stop. stop also checks this field, because suspend sets state to
     * STOPPED but leaves the receiver registered.
     */
    public static BatteryLevelReceiver batteryLevelReceiver;
    /**
     * Created on the first suspend or restart and kept for the life of the process.
     */
    public static TripDAO tripDAO;
    public static AppPreferences appPreferences;
    /**
     * Only read here. When it is non-null, a disconnecting removal detaches it and then
     * disconnects it.
     */
    public static SafeTrxLocationClient safeTrxLocationClient;

    /**
     * Holds only STARTED or STOPPED. A suspended session also reads as STOPPED, so no separate
     * suspended value exists.
     */
    public static int state = PerformanceTrackingServiceOrchestrator.STOPPED;

    public static final int STARTED = 1;
    public static final int STOPPED = 0;

    /**
     * Builds a high-accuracy request. An interval of 0 (frequency 100) leaves the fastest interval
     * and the maximum wait unset, so only the displacement limits updates. Example: an interval of
     * 300000 gives a fastest interval of 300000 and a maximum wait of 360000.
     */
    public static LocationRequest createLocationRequest(int interval, int displacement) {
        LocationRequest locationRequest =  new LocationRequest();
        locationRequest.setInterval(interval);

        // Deliver no faster than the interval and batch for at most one extra minute.
        if (interval > 0) {
            locationRequest.setFastestInterval(interval);
            locationRequest.setMaxWaitTime(interval + 60000);
        }

        locationRequest.setSmallestDisplacement(displacement);

        // High accuracy.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    /**
     * Does nothing when no client is set. Otherwise it detaches the client before disconnecting
     * it.
     */
    public static void disconnectOnFirstTimePing() {
        if (safeTrxLocationClient != null) {
            safeTrxLocationClient.detach();
            safeTrxLocationClient.disconnect();
        }
    }

    /**
     * The PendingIntent is built exactly as in requestLocationUpdates, so the providers can match
     * it to the registered request. Passing false keeps the location client connected;
     * updateInterval relies on this.
     */
    public static void removeLocationUpdates(Context context, boolean disconnect) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, TrackOnlyModeLocationChangedReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        if (pendingIntent != null) {
            LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            mLocationManager.removeUpdates(pendingIntent);
            // Updates are requested through the fused provider, so they must be removed there too.
            LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(pendingIntent);
        }

        if (safeTrxLocationClient != null && disconnect) {
            disconnectOnFirstTimePing();
        }
    }

    /**
     * Maps the frequency preference to a request. 100 means a fix after each 10 m of movement with
     * no time interval, 66 means every 5 minutes, and 33 means every 10 minutes. Any other value
     * falls through to 30 minutes.
     */
    public static void requestLocationUpdates(Context context) {
        if (appPreferences == null) {
            appPreferences = AppPreferences.getInstance(context);
        }
        int frequency = appPreferences.getInt("safetrx.PREFS_TRACK_ONLY_FREQUENCY");
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        int interval, displacement;
        if (frequency == 100) {
            interval = 0; // 0 secs
            displacement = 10; // 10 metres
        } else if (frequency == 66) {
            interval = 5 * 60 * 1000; // 5 mins
            displacement = 0;
        } else if (frequency == 33) {
            interval = 10 * 60 * 1000; // 10 mins
            displacement = 0;
        } else {
            interval = 30 * 60 * 1000; // 30 mins
            displacement = 0;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, TrackOnlyModeLocationChangedReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Without fine-location permission nothing is requested and no error is raised. start and
        // restart still set state to STARTED.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            client.requestLocationUpdates(createLocationRequest(interval, displacement), pendingIntent);
        }
    }

    public static void removeLocationUpdates(Context context) {
        removeLocationUpdates(context, true);
    }

    /**
     * Acts only from STOPPED. Unlike start, it does not register the battery receiver, because
     * suspend leaves that receiver in place.
     */
    public static void restart(Context context) {
        if (state == STOPPED) {
            requestLocationUpdates(context);
            if (tripDAO == null) {
                tripDAO = new TripDAO(context);
            }
            tripDAO.resumeActivePerformanceTrip();
            state = STARTED;
        }
    }

    /**
     * The receiver instance is kept until stop, so stop unregisters the same object that was
     * registered here.
     */
    public static void start(Context context) {
        if (state == STOPPED) {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            if (batteryLevelReceiver == null) {
                batteryLevelReceiver = new BatteryLevelReceiver();
            }
            // The mode is set before registering. ACTION_BATTERY_CHANGED is sticky, so the
            // receiver gets a broadcast as soon as it is registered, and that first broadcast
            // already sees performance mode.
            BatteryLevelReceiver.mode = "safetrx.PERFORMANCE_MODE";
            context.registerReceiver(batteryLevelReceiver, ifilter);
            requestLocationUpdates(context);
            state = STARTED;
        }
    }

    /**
     * Also acts after suspend, when state is STOPPED but the battery receiver is still registered.
     * In that case the updates were already removed, so only the receiver is cleaned up.
     */
    public static void stop(Context context) {
        if (state == STARTED || batteryLevelReceiver != null) {
            if (batteryLevelReceiver != null) {
                context.unregisterReceiver(batteryLevelReceiver);
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).
                        cancel(R.id.battery_notification);
                batteryLevelReceiver = null;
            }
            // Skipped after suspend, because suspend already removed the updates and disconnected
            // the client.
            if (state == STARTED) {
                removeLocationUpdates(context);
            }
            state = STOPPED;

            AbstractTrackOnlyModeLocationChangedReciever.reset();
        }
    }

    /**
     * Removes updates and disconnects the client, then marks the trip suspended. The battery
     * receiver stays registered, so a later restart need not register it again and stop can still
     * unregister it.
     */
    public static void suspend(Context context) {
        if (state == STARTED) {
            removeLocationUpdates(context);
            if (tripDAO == null) {
                tripDAO = new TripDAO(context);
            }
            tripDAO.suspendActivePerformanceTrip();
            state = STOPPED;
        }
    }

    /**
     * Synchronized on the class, so the remove and request steps of two calls cannot interleave.
     * The client stays connected. The method neither checks nor changes state.
     */
    public synchronized static void updateInterval(Context context) {
        removeLocationUpdates(context, false);
        requestLocationUpdates(context);
    }
}
