/*
 * Posts a high-importance local notification when this broadcast arrives, then logs that it was
 * shown. The notification text comes from a string resource id passed in the intent's "message"
 * extra. Tapping the notification opens SplashscreenActivity. The NotificationManager is looked up
 * on first use and kept in a field for later broadcasts to the same receiver instance.
 */
package ie.velvinor.delphinus.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import ie.velvinor.delphinus.activity.SplashscreenActivity;
import ie.velvinor.delphinus.logger.SafeTrxEventLogger;

import safetrx.R;

public class TimeElapsedReciever extends BroadcastReceiver {

    /**
     * Filled lazily in onReceive; null until the first broadcast is handled.
     */
    public NotificationManager notifManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = context.getString(R.string.etaTitle);
        // The extra carries a string resource id, not literal text; when it is absent the overdue
        // message is used.
        int textId =
                intent.getIntExtra("message", R.string.etaMessageOverdue);
        String msg = context.getString(textId);

        Intent activityIntent =
                new Intent(context, SplashscreenActivity.class);
        // Request code 0 with no flags; the PendingIntent launches the splash screen when the
        // notification is tapped.
        PendingIntent intentToFire =
                PendingIntent.getActivity(context, 0, activityIntent, 0);

        Notification notification;
        if (notifManager == null) {
            notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Notification channels exist only from API 26 (O), so the channel is created only on
        // those versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notifManager.getNotificationChannel(
                    "escalation_channel_id");

            // The channel is created only if it does not yet exist. Once created, its importance
            // and vibration stay fixed, and the current title becomes the channel's name.
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel("escalation_channel_id", title, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableVibration(true);
                notifManager.createNotificationChannel(notificationChannel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "escalation_channel_id");

            builder.setContentText(msg)
                    .setSmallIcon(R.drawable.notification) // required
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setTicker(msg)
                    .setContentIntent(intentToFire)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            notification = builder.build();
        } else {
            // Below O the channel id passed to NotificationCompat.Builder is ignored, so this
            // branch builds the same notification without a channel.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                    "escalation_channel_id");

            builder.setContentText(msg)
                    .setSmallIcon(R.drawable.notification) // required
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setTicker(msg)
                    .setContentIntent(intentToFire)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            notification = builder.build();
        }
        NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed notification id means a later broadcast replaces the notification already shown
        // instead of adding a second one.
        nManager.notify(R.id.time_elapsed_notification, notification);

        SafeTrxEventLogger.LoggableEventMessageBuilder logMsg = SafeTrxEventLogger.createNewLogEvent(SafeTrxEventLogger.LoggableEventEnum.ON_LOCAL_NOTIFICATION);
        // The resolved message text, not the resource id, is recorded as the notification type.
        logMsg.setNotificationType(msg);
        logMsg.build(context);
    }
}
