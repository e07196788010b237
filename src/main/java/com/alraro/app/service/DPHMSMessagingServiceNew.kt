/*
 * Handles HMS push data messages and token refreshes for the same AppNotification model that
 * DPFirebaseMessagingServiceNew uses. onMessageReceived parses the data map into the shared
 * appNotification field and calls showAppNotification. That method first broadcasts the model
 * in-process under GCM_PUSH_NOTIFICATION. It posts a notification that opens SplashActivity only
 * when no receiver took the broadcast. onNewToken stores the token only when
 * GlobalEnvSetting.isHms() returns true.
 */
package com.alraro.app.service

import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alraro.app.AlraRo
import com.alraro.app.data.model.db.AppNotification
import com.alraro.app.ui.splash.SplashActivity
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.DPNotificationUtils
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import org.json.JSONObject
import org.norvevik.g.utils.GlobalEnvSetting
import repository.DataRepository

// Class extending HmsMessageService
@AndroidEntryPoint
class DPHMSMessagingServiceNew : Hilt_DPHMSMessagingServiceNew() {

    @Inject
    lateinit var dataRepository: DataRepository

    companion object {
        /**
         * Action of the in-process broadcast. A screen that registers a LocalBroadcastManager
         * receiver for it takes over the message, and no notification is posted.
         */
        const val GCM_PUSH_NOTIFICATION = "GCM_PUSH_NOTIFICATION"
    }

    /**
     * Set by onMessageReceived and read by showAppNotification; every message replaces it.
     */
    var appNotification: AppNotification? = null

    private fun showAppNotification() {

        if (appNotification != null) {

            val bundle = Bundle()
            // These keys differ from the EXTRA_APP_NOTIFICATION and EXTRA_APP_NOTIFY keys that
            // DPFirebaseMessagingServiceNew uses, so code reading both must look under each set of
            // keys.
            bundle.putSerializable("AppNotification", appNotification)
            bundle.putBoolean("appNotify", true)

            val intent = Intent(GCM_PUSH_NOTIFICATION)
            intent.setPackage(applicationContext.packageName)
            intent.putExtras(bundle)

            val resultIntent = Intent(this, SplashActivity::class.java)
            resultIntent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            // The same bundle goes into both the broadcast and the SplashActivity intent, so
            // either path sees the same extras.
            resultIntent.putExtras(bundle)

            // Returns true when at least one registered receiver matched the action, and in that
            // case no notification is posted.
            val sent = LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

            if (!sent) {

                // Each notification uses its own id as request code, so FLAG_CANCEL_CURRENT leaves
                // the PendingIntent held by an earlier notification from this method intact.
                val notificationId = Random().nextInt(25000)
                val pendingIntent = PendingIntent.getActivity(
                    this, notificationId, resultIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val defaultSoundUri: Uri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                // The title follows the app language through AlraRo.instance().isArabic, and the
                // description fills both body arguments.
                DPNotificationUtils.showNotification(
                    this,
                    notificationId,
                    appNotification?.getChannelID(),
                    appNotification?.getChannelDescription(),
                    appNotification?.getChannelDescription(),
                    if (AlraRo.instance().isArabic) appNotification?.titleAr else appNotification?.titleEn,
                    appNotification?.description,
                    appNotification?.description,
                    pendingIntent,
                    true,
                    defaultSoundUri
                )
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        super.onMessageReceived(remoteMessage)
        // dataOfMap can be null; null and empty maps are ignored.
        val map: Map<*, *>? = remoteMessage.dataOfMap

        if (map != null && map.isNotEmpty()) {
            try {
                // Every non-empty message is shown. Unlike DPFirebaseMessagingServiceNew,
                // volunteer registration and availability are not checked. Exceptions are logged
                // and the message is dropped.
                appNotification = AppNotification(JSONObject(map))
                showAppNotification()
            } catch (e: Exception) {
                Log.e("DPHMSMessagingServiceNew", "Failed to handle push message", e)
            }
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // The write happens only when GlobalEnvSetting.isHms() returns true; otherwise the new
        // token is not stored.
        if (GlobalEnvSetting.isHms()) {
            dataRepository.preferencesHelper()
                .putString(AppConstants.SharedPreferenceKey.PUSH_TOKEN, newToken)
        }
    }
}
