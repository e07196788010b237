/*
 * Runs as a short-lived foreground service that closes the current chat engagement. On API 26 and
 * later, onCreate registers a notification channel and moves the service to the foreground right
 * away. onStartCommand registers the channel again and replaces the notification with a localized
 * closing title. If a chat is in progress, it asks the closer to send its close request and sets
 * the chat state to false. In every path it then calls finishService, which sends a local
 * ACTION_ENGAGEMENT_CLOSED broadcast, removes the notification and stops the service, and it
 * returns START_NOT_STICKY.
 */
package com.ixnotec.chat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.alraro.app.utils.NotificationChannelUtils;

import androidx.annotation.Nullable;

import androidx.core.app.NotificationCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.chat.util.ChatHelper;

public class NuanceCloseEngagementService extends Service {

    /**
     * Channel id shared by createChannel, onCreate and both notifications built in this class.
     */
    public static final String CHANNEL_ID = "NuanceCloseEngagementServiceCHANNEL_ID";
    public static final String CHANNEL_TITLE = "NuanceCloseEngagementServiceCHANNEL_TITLE";
    /**
     * Action of the in-process broadcast sent by finishService; only receivers registered through
     * LocalBroadcastManager get it.
     */
    public static final String ACTION_ENGAGEMENT_CLOSED = "com.ixnotec.chat.NUANCE_ENGAGEMENT_CLOSED";


    public NuanceCloseEngagementService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by start commands.
        return null;
    }


    public void broadcastEngagementClosed() {
        Intent i = new Intent(ACTION_ENGAGEMENT_CLOSED);
        LocalBroadcastManager.getInstance(this).sendBroadcast(i);
    }

    /**
     * The closed broadcast goes out before the service stops, so listeners are told even when no
     * chat was running; stopForeground(true) also removes the notification.
     */
    public final void finishService() {
        broadcastEngagementClosed();
        stopForeground(true);
        stopSelf();
    }

    public final void createChannel() {

        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = NotificationChannelUtils.createNotificationChannel(CHANNEL_ID, CHANNEL_TITLE, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // On API 26 and later the service turns foreground as soon as it is created;
        // onStartCommand later replaces this notification under the same id 1.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = NotificationChannelUtils.createNotificationChannel(CHANNEL_ID, CHANNEL_TITLE, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(serviceChannel);

            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("")
                    .setContentText("")
                    .setSmallIcon(R.drawable.ic_chat_close)
                    .build();
            startForeground(1, notification);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        createChannel();

        //Creating notification
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(ChatHelper.getLocalizedString(this, "chat_closing_notification_title", R.string.chat_closing_notification_title))
                .setSmallIcon(R.drawable.ic_chat_close)
                .build();
        // Reusing id 1 updates the notification posted in onCreate instead of adding a second one.
        startForeground(1, notification);

        // With no chat in progress there is nothing to close, but the closed broadcast is still
        // sent before stopping.
        if(!NuanceMessaging.getInstance2().isChatInProgress()) {
            finishService();
            return START_NOT_STICKY;
        }

        // The close request is fired without waiting for its result, and the local chat state is
        // set to false right after, so the service finishes without hearing back from the server.
        NuanceMessaging.getInstance2().getCloser().fireAndForgetClose();
        NuanceMessaging.getInstance2().setChatState(Boolean.FALSE);

        finishService();
        return START_NOT_STICKY;
    }
}
