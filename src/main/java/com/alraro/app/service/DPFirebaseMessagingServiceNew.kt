/*
 * Turns Firebase data messages into system notifications built from an AppNotification model, and
 * stores each refreshed push token in preferences. onMessageReceived copies the whole data map
 * into a JSONObject and builds the model into the shared appNotification field. It then checks
 * volunteer registration and availability and calls showAppNotification, which reads the field
 * back to build a SplashActivity intent and the notification. Each message overwrites the field,
 * so showAppNotification must run right after it is set. handleNotification is a private,
 * type-string-based path with the same branches as DPFirebaseMessagingService.handleNotification.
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
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.splash.SplashActivity
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DPNotificationUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import repository.DataRepository

/**
 * Hilt injects dataRepository when the service's super.onCreate runs, before Firebase delivers
 * tokens or messages.
 */
@AndroidEntryPoint
class DPFirebaseMessagingServiceNew : Hilt_DPFirebaseMessagingServiceNew() {

    @Inject
    lateinit var dataRepository: DataRepository

    companion object {
        const val GCM_PUSH_NOTIFICATION = "GCM_PUSH_NOTIFICATION"
    }

    /**
     * Holds the last message parsed by onMessageReceived; showAppNotification does nothing while
     * it is null. It stays set after display until the next message replaces it.
     */
    var appNotification: AppNotification? = null

    /**
     * Throws JSONException when type is "rbc" and data is not a JSON object. All four parameters
     * are non-null here, unlike in DPFirebaseMessagingService.handleNotification. Each
     * showNotification call draws a fresh notification id in 0..24999.
     */
    @Throws(JSONException::class)
    private fun handleNotification(title: String, body: String, type: String, data: String) {

        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
        val date: String = dateFormat.format(Date())
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        when (type) {
            "volunteer" -> {
                val intent = Intent("")
                intent.setPackage(applicationContext.packageName)
                intent.putExtra("referenceNo", data)
                val sent = LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

                // When no receiver took the broadcast, a notification opening SplashActivity with
                // the volunteer extras is posted instead.
                if (!sent) {
                    val resultIntent = Intent(this, SplashActivity::class.java)
                    resultIntent.setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    resultIntent.putExtra("notify", "1")
                    resultIntent.putExtra("isVolunteer", true)
                    resultIntent.putExtra("referenceNo", data)
                    // FLAG_IMMUTABLE keeps the extras fixed once the PendingIntent is handed to
                    // the notification.
                    val resultPendingIntent = PendingIntent.getActivity(
                        this,
                        0,
                        resultIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    DPNotificationUtils.showNotification(
                        this,
                        Random().nextInt(25000),
                        "VolunteerService",
                        "VolunteerService",
                        "VolunteerService",
                        title,
                        body, body, resultPendingIntent, true, defaultSoundUri
                    )
                }
            }

            "rbc" -> {

                val bubbleArgs = Bundle()
                bubbleArgs.putBoolean(
                    "fromRBCNotification", true
                )

                // optString returns "" when latitude or longitude is missing, so both extras are
                // always set.
                val dataJson = JSONObject(data)
                val latitude = dataJson!!.optString("latitude")
                val longitude = dataJson!!.optString("longitude")

                bubbleArgs.putString("latitude", latitude)
                bubbleArgs.putString("longitude", longitude)

                val resultIntent = Intent(this, MainActivity::class.java)
                resultIntent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                resultIntent.putExtras(bubbleArgs)
                val resultPendingIntent = PendingIntent.getActivity(
                    this, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                )

                DPNotificationUtils.showNotification(
                    this,
                    Random().nextInt(25000),
                    "ReportBouncedCheque",
                    "ReportBouncedCheque",
                    "ReportBouncedCheque",
                    title,
                    body, body, resultPendingIntent, true, defaultSoundUri
                )
            }

            "8" -> {
                // Type "8" broadcasts only the body, and nothing is posted to the notification
                // shade.
                val intent = Intent("imsgsNotification")
                intent.setPackage(applicationContext.packageName)
                intent.putExtra("message", body)
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }

            "accident" -> {

                val bubbleArgs = Bundle()
                bubbleArgs.putBoolean(
                    "fromAccidentNotification", true
                )

                // The accident payload string goes to MainActivity unparsed.
                bubbleArgs.putString("data", data)

                val resultIntent = Intent(this, MainActivity::class.java)
                resultIntent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                resultIntent.putExtras(bubbleArgs)
                val resultPendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    resultIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                DPNotificationUtils.showNotification(
                    this,
                    Random().nextInt(25000),
                    "AccidentNotification",
                    "AccidentNotification",
                    "AccidentNotification",
                    title,
                    body,
                    body,
                    resultPendingIntent,
                    true,
                    defaultSoundUri
                )
            }

            else -> {
                // Any type not named above opens SplashActivity with notify="1" and no payload.
                val resultIntent = Intent(this, SplashActivity::class.java)
                resultIntent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                resultIntent.putExtra("notify", "1")
                val resultPendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    resultIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                DPNotificationUtils.showNotification(
                    this,
                    Random().nextInt(25000),
                    "AlraRoApp",
                    "AlraRoApp",
                    "Dubai Police App notifications",
                    title,
                    body,
                    body,
                    resultPendingIntent,
                    true,
                    defaultSoundUri
                )
            }
        }
    }

    /**
     * Posts the notification for appNotification, and returns with no effect when the field is
     * null. The title follows the app language (titleAr when AlraRo reports Arabic, otherwise
     * titleEn), the description fills both body arguments, and the channel id and description come
     * from the model.
     */
    fun showAppNotification() {

        if (appNotification != null) {

            val bundle = Bundle()
            // SplashActivity receives the whole model serialized under EXTRA_APP_NOTIFICATION, so
            // AppNotification must stay Serializable.
            bundle.putSerializable("EXTRA_APP_NOTIFICATION", appNotification)
            bundle.putBoolean("EXTRA_APP_NOTIFY", true)

            val resultIntent = Intent(this, SplashActivity::class.java)
            resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            resultIntent.putExtras(bundle)

            // A distinct request code per notification keeps each PendingIntent separate, so
            // tapping a notification opens its own AppNotification.
            val notificationId = Random().nextInt(25000)
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // request code rather than cancelling it. Two messages drawing ids 100 and 200 keep
            // separate intents.
            val resultPendingIntent = PendingIntent.getActivity(
                this,
                notificationId,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            DPNotificationUtils.showNotification(
                this,
                notificationId,
                appNotification?.getChannelID(),
                appNotification?.getChannelDescription(),
                appNotification?.getChannelDescription(),
                if (AlraRo.instance().isArabic) appNotification?.titleAr else appNotification?.titleEn,
                appNotification?.description,
                appNotification?.description,
                resultPendingIntent,
                true,
                defaultSoundUri
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        super.onMessageReceived(remoteMessage)
        // The safe cast yields null instead of throwing, and null or empty data is ignored.
        val data = remoteMessage.data as? Map<*, *>

        if (data != null && data.isNotEmpty()) {
            try {
                // Every data key is copied into the JSON passed to AppNotification. Any exception
                // from parsing or display is logged and the message is dropped.
                appNotification = AppNotification(JSONObject(data))
                // Volunteer messages need the user to be both registered and available. For
                // example, a user who is registered but unavailable gets nothing shown. Every
                // other serviceId is shown unconditionally.
                if (appNotification?.serviceId == AppNotification.TYPE_SERVICE.VOLUNTEER.serviceTypeId) {
                    if (AppUser.instance().isRegisteredForVolunteer) {
                        if (AppUser.instance().isAvailableForVolunteer) {
                            showAppNotification()
                        }
                    }
                } else {
                    showAppNotification()
                }
            } catch (e: Exception) {
                Log.e("DPFirebaseMessagingServiceNew", "Failed to handle push message", e)
            }
        }
    }

    /**
     * The newest token overwrites the stored PUSH_TOKEN value; unlike the HMS service, no
     * environment check guards this write.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        dataRepository.preferencesHelper()
            .putString(AppConstants.SharedPreferenceKey.PUSH_TOKEN, newToken)
    }
}
