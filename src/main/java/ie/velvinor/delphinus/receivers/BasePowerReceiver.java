/*
 * Reacts to battery broadcasts by moving between critical, warning and normal states, and acts
 * once per move rather than once per broadcast. In "safetrx.SAFETRX_MODE" each move toggles
 * location providers through ToggleLocationProvidersService; in any other mode it suspends or
 * restarts performance tracking instead. A move may also post or cancel the battery notification
 * and send a local report. Falling to critical or warning also requests a one-off ping, guarded by
 * static flags so each drop yields at most one request until a higher level resets them.
 */
package ie.velvinor.delphinus.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.media.RingtoneManager;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import ie.velvinor.delphinus.activity.SplashscreenActivity;
import ie.velvinor.delphinus.domain.decorators.PingStateDecorator;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.services.PerformanceTrackingServiceOrchestrator;
import ie.velvinor.delphinus.services.ToggleLocationProvidersService;
import ie.velvinor.delphinus.task.RegisterOneTimePingTask;
import ie.velvinor.delphinus.util.BatteryLevelUtil;

import safetrx.R;

public abstract class BasePowerReceiver extends BroadcastReceiver {

    public final int CRITICAL_BATTERY_STATE = 1;
    public final int WARNING_BATTERY_STATE = 2;
    public final int NORMAL_BATTERY_STATE = 3;

    /**
     * Starts at 0, which matches none of the three states, so the first call whose level fits a
     * branch always acts. Held per instance, unlike the static capture flags.
     */
    public int currentState = 0;

    /**
     * Static and shared by all subclasses; each subclass's static initializer overwrites it, so it
     * holds the name of whichever subclass was initialized last.
     */
    public static String logTag;
    public TelephonyManager telephonyManager;
    /**
     * Pairs a capture-requested flag with a label. The static instances below let separate
     * receiver objects see the same flag.
     */
    public static class CaptureOnDemandFlagHolder {
        public boolean capturedRequested = false;
        public final String type;
        public CaptureOnDemandFlagHolder(String type) {
            this.type = type;
        }
    }
    public static CaptureOnDemandFlagHolder criticalPingCaptureRequested = new CaptureOnDemandFlagHolder("critical");
    public static CaptureOnDemandFlagHolder warningPingCaptureRequested = new CaptureOnDemandFlagHolder("warning");

    /**
     * Both reports reuse the "trip_in_progress_report" action and put the message text in the
     * "time" extra.
     */
    private void broadcastLowBattery(Context context) {
        Intent intent = new Intent("trip_in_progress_report");
        intent.putExtra("time", context.getString(R.string.batteryLowReport));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
    private void broadcastNormalBattery(Context context) {
        Intent intent = new Intent("trip_in_progress_report");
        intent.putExtra("time", context.getString(R.string.batteryNormalReport));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Does nothing if a ping is already requested under this flag. The flag is set before
     * connecting, so repeated battery broadcasts during the lookup do not start a second request.
     */
    private void captureOnDemandBatteryLevelPing(final Context context, final String trackingMode, final CaptureOnDemandFlagHolder captureFlagHolder) {
        if(!captureFlagHolder.capturedRequested) {
            captureFlagHolder.capturedRequested = true;
            final SafeTrxLocationClient client = new SafeTrxLocationClient(context);

            SafeTrxLocationClient.IOnConnectedAction action = new SafeTrxLocationClient.IOnConnectedAction() {
                @Override
                public void executeAction() {
                    Location lastLoc = client.getLastLocation();
                    long currentTime = System.currentTimeMillis();
                    // A last known location no older than 60000 ms is used directly; anything
                    // older, or none at all, leads to a request for a single fresh high-accuracy
                    // location.
                    if(lastLoc != null && (currentTime - lastLoc.getTime()) <= 60000L) {
                        // In both paths the client is detached and disconnected before the ping is
                        // registered, so it is released however the location arrives.
                        client.detach();
                        client.disconnect();
                        handleLocation(lastLoc);
                    } else {
                        final LocationRequest locationRequest = LocationRequest.create();
                        // Zero intervals with one update ask for one location as soon as possible,
                        // after which the request ends.
                        locationRequest.setInterval(0);
                        locationRequest.setFastestInterval(0);
                        locationRequest.setNumUpdates(1);
                        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                        client.requestLocationUpdates(locationRequest, new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                client.detach();
                                client.disconnect();
                                handleLocation(location);
                            }
                        });
                    }
                }

                private void handleLocation(Location location) {
                    // Any mode other than "safetrx.PERFORMANCE_MODE", null included, registers the
                    // ping in alert mode.
                    RegisterOneTimePingTask task = new RegisterOneTimePingTask(context, location,
                            "safetrx.PERFORMANCE_MODE".equals(trackingMode) ? PingStateDecorator.PERF_MODE : PingStateDecorator.ALERT_MODE);
                    task.execute();
                }
            };
            client.connect(action);
        }
    }

    /**
     * Thresholds are 10 and 30 on the scale returned by BatteryLevelUtil.getBatteryLevel, and
     * charging always leads to the normal branch. Example: 25 while not charging, from normal,
     * enters warning; 8 while charging goes to normal; 8 while not charging and already critical
     * matches no branch and does nothing.
     */
    public void handleBatteryState(Context context, Intent intent, String mode) {
        boolean isCharging = BatteryLevelUtil.isCharging(context);
        float batteryLevel = BatteryLevelUtil.getBatteryLevel(intent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent toggleIntent = null;

        if (batteryLevel <= 10.0F && !isCharging && currentState != CRITICAL_BATTERY_STATE) {
            currentState = CRITICAL_BATTERY_STATE;

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            int icon = R.drawable.notification;
            builder.setSmallIcon(icon);

            builder.setContentTitle(context.getString(R.string.app_name));
            Intent intent2 = new Intent(context, SplashscreenActivity.class);
            PendingIntent pi = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pi);
            builder.setOngoing(true);
            builder.setAutoCancel(true);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.setContentText(context.getString(R.string.batteryMessageCritical));
            builder.setTicker(context.getString(R.string.batteryTickerCritical));

            Notification notification = builder.getNotification();
            // A fixed id means a later notify replaces this notification, and the normal branch
            // removes it by the same id.
            notificationManager.notify(R.id.battery_notification, notification);

            // In safetrx mode all providers are turned off; in any other mode performance tracking
            // is suspended.
            if ("safetrx.SAFETRX_MODE".equals(mode)) {
                toggleIntent = createToggleIntent(context, "disable_all_loc_providers", true);
            } else {
                PerformanceTrackingServiceOrchestrator.suspend(context);
            }

            broadcastLowBattery(context);
            captureOnDemandBatteryLevelPing(context, mode, criticalPingCaptureRequested);

        } else if (batteryLevel <= 30.0F && batteryLevel > 10.0F && !isCharging && currentState != WARNING_BATTERY_STATE) {
            // The warning branch leaves any notification posted at critical in place.
            currentState = WARNING_BATTERY_STATE;

            // allows us to capture a ping next time battery drops to critical
            criticalPingCaptureRequested.capturedRequested = false;

            if ("safetrx.SAFETRX_MODE".equals(mode)) {
                // At warning only the GPS provider is turned off, while other providers stay as
                // they were.
                toggleIntent = createToggleIntent(context, "disable_gps_provider", true);
            } else {
                PerformanceTrackingServiceOrchestrator.restart(context);
                broadcastNormalBattery(context);
            }

            captureOnDemandBatteryLevelPing(context, mode, warningPingCaptureRequested);

        } else if ((batteryLevel > 30.0F || isCharging)
                && currentState != NORMAL_BATTERY_STATE) {
            // A repeated normal reading does nothing, because currentState already holds this
            // value.
            currentState = NORMAL_BATTERY_STATE;

            // resets these flags so we can capture a ping next time battery drops below warning
            criticalPingCaptureRequested.capturedRequested = false;
            warningPingCaptureRequested.capturedRequested = false;

            if ("safetrx.SAFETRX_MODE".equals(mode)) {
                toggleIntent = createToggleIntent(context, "enable_all_loc_providers", true);
            } else {
                PerformanceTrackingServiceOrchestrator.restart(context);
                broadcastNormalBattery(context);
            }

            notificationManager.cancel(R.id.battery_notification);
        }

        // toggle the providers on/off based on battery level (alert mode only)
        if (toggleIntent != null && "safetrx.SAFETRX_MODE".equals(mode)) {
            context.startService(toggleIntent);
        }
    }

    /**
     * Builds a service intent with a single boolean extra named by key; every shown caller passes
     * true.
     */
    public Intent createToggleIntent(Context context, String key, boolean newState) {
        Intent intent = new Intent(context, ToggleLocationProvidersService.class);
        intent.putExtra(key, newState);

        return intent;
    }
}
