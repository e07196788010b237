/*
 * Sticky foreground service for sail-plan tracking. Each start command replaces the
 * signal-strength listener and loads the active or pending trip. It then starts
 * SailPlanServiceOrchestrator tracking with the trip's ETA, schedules a repeating alarm that
 * starts JourneyLogUploadService, posts the foreground notification and registers the flag-alpha
 * local receiver. onDestroy cancels the alarm and stops tracking through a new orchestrator
 * instance. That works because the battery receiver being unregistered is held statically.
 */
package ie.velvinor.delphinus.services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.velvinor.delphinus.activity.SplashscreenActivity;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.Trip;
import ie.velvinor.delphinus.listeners.DelphinusPhoneStateListener;
import ie.velvinor.delphinus.receivers.FlagAlphaReceiver;

import safetrx.R;

public class TrackTripService extends Service {

    /**
     * In milliseconds: one second for both the first delay and the repeat. Repeating alarms are
     * inexact from API 19, so the real spacing can be longer.
     */
    public static final int PERIOD = 1000;

    /**
     * Set by scheduleJourneyLogUpload and needed by onDestroy, which cancels the alarm through
     * pendingUploadIntent.
     */
    public AlarmManager alarmManager;
    public PendingIntent pendingUploadIntent;
    public NotificationManager notifManager;
    public TelephonyManager telephonyManager;
    public DelphinusPhoneStateListener delphinusPhoneStateListener;
    public BroadcastReceiver flagAlphaBroadcastReceiver;

    public TrackTripService() {
        super();
        notifManager = null;
        flagAlphaBroadcastReceiver = new FlagAlphaReceiver(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // The previous listener is detached before a new one replaces it, so repeated start
        // commands leave only one listener active.
        if (delphinusPhoneStateListener != null) {
            telephonyManager.listen(delphinusPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        delphinusPhoneStateListener = new DelphinusPhoneStateListener();
        telephonyManager.listen(delphinusPhoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        TripDAO tripDAO = new TripDAO(this);

        // StartTrackingIfNeededService starts this service only after finding such a trip.
        Trip trip = tripDAO.getActiveOrPendingTrip();

        SailPlanServiceOrchestrator sailPlanServiceOrchestrator = new SailPlanServiceOrchestrator(getApplicationContext());
        // A null ETA means no alarm and no battery receiver; location updates still start at full
        // frequency.
        sailPlanServiceOrchestrator.startTracking(trip.getEtaDate());

        // Repeated start commands produce the same PendingIntent, so setRepeating replaces the
        // earlier alarm instead of adding another.
        scheduleJourneyLogUpload();

        createNotification();

        // Registered on every start command, with the same receiver object each time.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(flagAlphaBroadcastReceiver, new IntentFilter(
                "safetrx.BROADCAST_NOTIFICATION_FLAG_ALPHA"
        ));

        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Stop listening for signal strength changes.
        telephonyManager.listen(delphinusPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        // Cancels through the PendingIntent saved at scheduling, which matches the scheduled
        // alarm.
        alarmManager.cancel(pendingUploadIntent);
        SailPlanServiceOrchestrator sailPlanServiceOrchestrator = new SailPlanServiceOrchestrator(getApplicationContext());
        sailPlanServiceOrchestrator.stopTracking();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(flagAlphaBroadcastReceiver);

        super.onDestroy();
    }

    /**
     * ELAPSED_REALTIME does not wake the device, so uploads are attempted only while it is awake.
     * The first one is due one PERIOD after scheduling.
     */
    private void scheduleJourneyLogUpload() {
        alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);

        Intent intent = new Intent(getApplicationContext(), JourneyLogUploadService.class);
        // Flags 0 return the existing matching PendingIntent if one is present, which keeps the
        // alarm identity stable.
        pendingUploadIntent = PendingIntent.getService(getApplicationContext(), 0, intent, 0);

        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + PERIOD, PERIOD, pendingUploadIntent);
    }

    /**
     * Builds the same notification as TrackPerformanceTripService, on the same channel. Before
     * Android O, the intent flags reuse an existing SplashscreenActivity.
     */
    public void createNotification() {
        final Context context = getApplicationContext();
        String channelId = "default_channel_id";
        String ticker = context.getString(R.string.trackServiceMessage);
        String channelDescription = context.getString(R.string.trackServiceTitle);

        if (notifManager == null) {
            notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        androidx.core.app.NotificationCompat.Builder builder;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = notifManager.getNotificationChannel(channelId);
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(channelId, channelDescription, importance);
                //Configure the notification channel.
                notificationChannel.enableVibration(true);
                notifManager.createNotificationChannel(notificationChannel);
            }
            builder = new NotificationCompat.Builder(context, channelId);

            Intent intent = new Intent(context, SplashscreenActivity.class);

            final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,0);

            builder
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.notification)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setContentTitle(getString(R.string.trackServiceTitle))
                    .setContentText(ticker)
                    .setTicker(ticker);
        } else {

            builder = new NotificationCompat.Builder(context, channelId);

            Intent intent = new Intent(context, SplashscreenActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,0);

            builder
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.notification)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setContentTitle(getString(R.string.trackServiceTitle))
                    .setContentText(ticker)
                    .setTicker(ticker);
        }

        final Notification notification = builder.build();

        // Must run soon after a foreground start on Android O and later. Every start command calls
        // it again, which re-posts the same notification ID.
        startForeground(R.id.track_trip_notification, notification);
    }
}
