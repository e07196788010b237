package com.alraro.app.utils

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Makes the notification channels of the app's services; the caller sets it up further and
 * registers it with the NotificationManager.
 */
object NotificationChannelUtils {

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(id: String, name: String, importance: Int): NotificationChannel =
        NotificationChannel(id, name, importance)
}
