/*
 * Builds and posts the app's notifications. showNotification fixes the icon, importance and
 * priority and leaves construction to getNotification, which registers the channel on API 26 and
 * later before building. Posting and cancelNotification both go through NotificationManager by the
 * same numeric id.
 */
package com.alraro.app.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.alraro.app.R

object DPNotificationUtils {

    /**
     * Posts under id, so a later notification with the same id replaces this one. The channel is
     * made (or updated) with high importance.
     */
    @JvmStatic
    fun showNotification(
        context: Context,
        id: Int,
        channelId: String?,
        channelName: String?,
        channelDescription: String?,
        title: String?,
        text: String?,
        bigText: String?,
        pendingIntent: PendingIntent?,
        autoCancel: Boolean,
        sound: Uri?
    ) {
        // No large icon and no vibration pattern are set for these notifications.
        val notification = getNotification(
            context, channelId, channelName, channelDescription,
            NotificationManager.IMPORTANCE_HIGH, R.drawable.ic_notification,
            title, text, bigText, NotificationCompat.PRIORITY_HIGH,
            pendingIntent, autoCancel, sound, null, null
        )
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
    }

    /**
     * Builds without posting, e.g. for a foreground service. The channel is made first on API 26
     * and later; importance applies to the channel, priority to older systems.
     */
    @JvmStatic
    fun getNotification(
        context: Context,
        channelId: String?,
        channelName: String?,
        channelDescription: String?,
        importance: Int,
        smallIcon: Int,
        title: String?,
        text: String?,
        bigText: String?,
        priority: Int,
        pendingIntent: PendingIntent?,
        autoCancel: Boolean,
        sound: Uri?,
        largeIcon: Bitmap?,
        vibration: LongArray?
    ): Notification {
        // Example: a null channelId in an app whose package is com.alraro.app puts the
        // notification on channel com.alraro.app, which every such call shares.
        val channel = channelId ?: context.packageName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null channel name falls back to the channel id.
            val notificationChannel = NotificationChannel(channel, channelName ?: channel, importance)
            notificationChannel.description = channelDescription
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(notificationChannel)
        }
        // On API 26 and later, the builder's channel id must match the channel just registered, or
        // nothing is shown. The text appears when collapsed, and bigText when the notification is
        // expanded.
        return NotificationCompat.Builder(context, channel)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
            .setPriority(priority)
            .setContentIntent(pendingIntent)
            .setAutoCancel(autoCancel)
            .setSound(sound)
            .setLargeIcon(largeIcon)
            .setVibrate(vibration)
            .build()
    }

    /**
     * Removes the notification posted under id; an id with nothing posted is ignored.
     */
    @JvmStatic
    fun cancelNotification(context: Context, id: Int) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
    }
}
