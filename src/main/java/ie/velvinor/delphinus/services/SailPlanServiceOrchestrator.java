/*
 * Controls sail-plan tracking through the platform LocationManager, which sends fixes as
 * broadcasts to a distance-based receiver and a time-based receiver. LocationChangedIntentHolder
 * rebuilds both PendingIntents on each call; they match earlier ones because the target and
 * request code are unchanged. startTracking starts the ETA alarm and battery receiver when given
 * an ETA, then requests updates and zeroes both receivers' lastPingTime. stopTracking undoes all
 * of that and cancels the battery and elapsed-time notifications. suspend, restart and
 * startBatterySavingTracking only swap the location requests and leave lastPingTime alone.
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
import android.text.format.DateUtils;

import androidx.core.content.ContextCompat;

import ie.velvinor.delphinus.Alarms;
import ie.velvinor.delphinus.logger.SafeTrxEventLogger;
import ie.velvinor.delphinus.receivers.BatteryLevelReceiver;
import ie.velvinor.delphinus.receivers.DistanceBasedLocationChangedReceiver;
import ie.velvinor.delphinus.receivers.TimeBasedLocationChangedReceiver;
import ie.velvinor.delphinus.util.BatteryLevelUtil;

import java.util.Date;

import safetrx.R;

public class SailPlanServiceOrchestrator {
    /**
     * Static, so a stop on any instance unregisters the receiver that another instance registered.
     * TrackTripService uses one new instance to start tracking and another to stop it.
     */
    public static BatteryLevelReceiver batteryLevelReceiver;
    public final Context context;

    public SailPlanServiceOrchestrator(Context context) {
        this.context = context;
    }

    /**
     * Passes the date on as the ETA, with battery saving off.
     */
    public void startTracking(Date etd) {
        startTracking(etd, false);
    }

    public void startTracking(Date eta, boolean batterySaving) {

        // Log location services start event.
        SafeTrxEventLogger.logEvent(context, SafeTrxEventLogger.LoggableEventEnum.ON_LOCATION_SERVICES_START);

        // With a null ETA, no alarm is set and no battery receiver is registered; only the
        // location updates are requested.
        if (eta != null) {
            Alarms.startClock(context, eta);

            // Register a broadcast receiver to monitor battery level
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            if (batteryLevelReceiver == null) {
                batteryLevelReceiver = new BatteryLevelReceiver();
            }
            BatteryLevelReceiver.mode = "safetrx.SAFETRX_MODE";
            context.registerReceiver(batteryLevelReceiver, ifilter);
        }

        requestLocationUpdates(batterySaving);

        // Zeroed here and in stopTracking only. restart, suspend and battery-saving mode keep the
        // values, so ping timing carries over.
        TimeBasedLocationChangedReceiver.lastPingTime = 0l;
        DistanceBasedLocationChangedReceiver.lastPingTime = 0l;
    }

    /**
     * Suspends first so the earlier requests, including battery-saving ones, are removed before
     * the full-frequency ones are added. The log therefore records a stop followed by a start.
     */
    public void restart() {
        suspend();

        // Log location services start event.
        SafeTrxEventLogger.logEvent(context, SafeTrxEventLogger.LoggableEventEnum.ON_LOCATION_SERVICES_START);

        requestLocationUpdates(false);

        // Do not reset lastPingTime.
    }

    public void stopTracking() {

        // Log location services stop event.
        SafeTrxEventLogger.logEvent(context, SafeTrxEventLogger.LoggableEventEnum.ON_LOCATION_SERVICES_STOP);

        removeLocationUpdates();
        Alarms.cancelAlarm(context);
        if (batteryLevelReceiver != null) {
            // TODO know when to unregister batteryLevelReceiver (Why?)
            context.unregisterReceiver(batteryLevelReceiver);
            batteryLevelReceiver = null;
        }

        // These notifications are cancelled even when no battery receiver was registered.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(R.id.battery_notification);
        manager.cancel(R.id.time_elapsed_notification);

        // Reset lastPingTime.
        TimeBasedLocationChangedReceiver.lastPingTime = 0l;
        DistanceBasedLocationChangedReceiver.lastPingTime = 0l;
    }

    public void suspend() {

        // Log location services stop event.
        SafeTrxEventLogger.logEvent(context, SafeTrxEventLogger.LoggableEventEnum.ON_LOCATION_SERVICES_STOP);

        removeLocationUpdates();

        // Do not reset lastPingTime.
    }

    /**
     * Uses a distance threshold of 1000 m when the battery is above 30% and reduced frequency is
     * not forced, and 2000 m otherwise. Example: a battery at 30.0 gives 2000, and a battery at 45
     * with forceReducedFrequency true also gives 2000.
     */
    private void requestLocationUpdates(boolean forceReducedFrequency) {
        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationChangedIntentHolder holder = new LocationChangedIntentHolder();

        int distance;
        if (!(BatteryLevelUtil.getRealTimeBatteryLevel(context) <= 30.0f) && !forceReducedFrequency) {
            distance = 1000;
        } else {
            distance = 2000;
        }
        // 1. The total distance moved (dependent on battery level).
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // minTime is 0, so only the distance limits these updates.
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0 * DateUtils.MINUTE_IN_MILLIS, distance, holder.getDistanceBasedLocationChangedPendingIntent());
        } else {
            try {
                // Used only without fine-location permission. An IllegalArgumentException from the
                // provider is swallowed, which leaves no distance-based request.
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0 * DateUtils.MINUTE_IN_MILLIS, distance, holder.getDistanceBasedLocationChangedPendingIntent());
            } catch (IllegalArgumentException e) {
                // Ignore - network provider prob disabled
            }
        }

        // 2. The time-based ping (interval = 5 mins).
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5 * DateUtils.MINUTE_IN_MILLIS, 0, holder.timeBasedPendingIntent);
        }
        try {
            // Always attempted, alongside GPS when permitted, so both providers can feed the same
            // time-based PendingIntent.
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5 * DateUtils.MINUTE_IN_MILLIS, 0, holder.timeBasedPendingIntent);
        } catch (IllegalArgumentException e) {
            // Ignore - network provider prob disabled
        }
    }

    /**
     * removeUpdates clears a PendingIntent from every provider it was registered with, so one call
     * per intent covers both GPS and network.
     */
    private void removeLocationUpdates() {
        LocationChangedIntentHolder holder = new LocationChangedIntentHolder();
        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mLocationManager.removeUpdates(holder.timeBasedPendingIntent);
        mLocationManager.removeUpdates(holder.getDistanceBasedLocationChangedPendingIntent());
    }

    /**
     * Inner class because it needs the outer context. Both intents use request code 0 but target
     * different receiver classes, so they remain two distinct PendingIntents.
     */
    public class LocationChangedIntentHolder {
        public PendingIntent timeBasedPendingIntent;
        public PendingIntent distanceBasedPendingIntent;

        public LocationChangedIntentHolder() {
            Intent timeBasedIntent = new Intent(context, TimeBasedLocationChangedReceiver.class);
            timeBasedPendingIntent = PendingIntent.getBroadcast(context, 0, timeBasedIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent distanceBasedIntent = new Intent(context, DistanceBasedLocationChangedReceiver.class);
            distanceBasedPendingIntent = PendingIntent.getBroadcast(context, 0, distanceBasedIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        public PendingIntent getDistanceBasedLocationChangedPendingIntent() {
            return distanceBasedPendingIntent;
        }
    }

    /**
     * Same as restart, except that the distance threshold is forced to 2000 m whatever the battery
     * level.
     */
    public void startBatterySavingTracking() {
        suspend();

        // Log location services start event.
        SafeTrxEventLogger.logEvent(context, SafeTrxEventLogger.LoggableEventEnum.ON_LOCATION_SERVICES_START);

        requestLocationUpdates(true);

        // Do not reset lastPingTime.
    }
}
