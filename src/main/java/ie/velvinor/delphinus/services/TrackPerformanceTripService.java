/*
 * Sticky foreground service that hosts performance-mode tracking. Each start command listens for
 * signal strength (once), registers the flag-alpha local receiver and calls
 * PerformanceTrackingServiceOrchestrator.start. It then posts the foreground notification and
 * registers a connectivity receiver (once). onDestroy reverses these steps: it stops listening,
 * stops the orchestrator and unregisters both receivers.
 */
package ie.velvinor.delphinus.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.velvinor.delphinus.activity.SplashscreenActivity;
import ie.velvinor.delphinus.listeners.DelphinusPhoneStateListener;
import ie.velvinor.delphinus.receivers.ConnectivityChangedReceiver;
import ie.velvinor.delphinus.receivers.FlagAlphaReceiver;

import safetrx.R;

public class TrackPerformanceTripService extends Service {

    public NotificationManager notifManager;
    public TelephonyManager telephonyManager;
    /**
     * Created on the first start command only, so later commands do not register a second
     * listener.
     */
    public DelphinusPhoneStateListener delphinusPhoneStateListener;
    public BroadcastReceiver flagAlphaBroadcastReceiver;
    public ConnectivityChangedReceiver connectivityChangedReceiver;

    public TrackPerformanceTripService() {
        super();
        // Built in the constructor, so one receiver object serves every start command and the
        // unregistration in onDestroy.
        flagAlphaBroadcastReceiver = new FlagAlphaReceiver(this);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (delphinusPhoneStateListener == null) {
            delphinusPhoneStateListener = new DelphinusPhoneStateListener();
            telephonyManager.listen(delphinusPhoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }

        // Registered on every start command, with the same receiver object each time.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(flagAlphaBroadcastReceiver, new IntentFilter(
                "safetrx.BROADCAST_NOTIFICATION_FLAG_ALPHA"
        ));

        // Guarded by the orchestrator's state, so repeated start commands do not re-register the
        // battery receiver or re-request updates.
        PerformanceTrackingServiceOrchestrator.start(this);

        // Create notification.
        createNotification();


        // Register connectivity changed BR.
        if (connectivityChangedReceiver == null) {
            // Guarded like the phone listener, so the receiver is registered once per service
            // instance.
            connectivityChangedReceiver = new ConnectivityChangedReceiver();
            registerReceiver(connectivityChangedReceiver, new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION));
        }

        // START_STICKY lets the system recreate the service with a null intent. The intent is
        // never read here, so that case follows the normal path.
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

        // Called with no state check. The orchestrator's own guard makes it do nothing if tracking
        // was never started.
        PerformanceTrackingServiceOrchestrator.stop(this);

        // Unregister BR.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(flagAlphaBroadcastReceiver);
        unregisterReceiver(connectivityChangedReceiver);

        super.onDestroy();
    }

    /**
     * From Android O, the channel is created only if it is missing. Its importance and vibration
     * are fixed once it exists, so editing those values here does not change an existing channel.
     * Before O, the builder does not use the channel ID, and the intent flags reuse an existing
     * SplashscreenActivity instead of stacking a new one.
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

        // Uses the same notification ID as TrackTripService, so the two services share one
        // notification slot.
        startForeground(R.id.track_trip_notification, notification);
    }
}
