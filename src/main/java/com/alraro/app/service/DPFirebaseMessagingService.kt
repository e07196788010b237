/*
 * Turns Firebase data messages into in-app local broadcasts or system notifications, and stores
 * each refreshed push token in preferences. onMessageReceived reads title, type, body and a
 * per-type payload key from the message data, applies the volunteer availability check, and passes
 * everything to handleNotification, which branches on the type string. Volunteer alerts are first
 * offered as a local broadcast, and a notification is posted only when no receiver takes the
 * broadcast. Type "8" is only broadcast. Every other type posts a notification whose tap opens
 * SplashActivity or MainActivity with extras.
 */
package com.alraro.app.service

import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alraro.app.ui.main.MainActivity
import com.alraro.app.ui.splash.SplashActivity
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DPNotificationUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import javax.inject.Inject
import org.json.JSONObject
import repository.DataRepository

/**
 * Hilt injects this service's fields when super.onCreate runs, so dataRepository is ready before
 * Firebase calls onNewToken.
 */
@AndroidEntryPoint
class DPFirebaseMessagingService : Hilt_DPFirebaseMessagingService() {
    /**
     * Source of the preferences helper; in this class it is used only to store the push token.
     */
    @Inject
    lateinit var dataRepository: DataRepository

    override fun onCreate() {
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data as ArrayMap<String, String>
        try {
            val title = remoteMessage.data["title"]
            // type is lowercased, so "RBC" or "Volunteer" still match the branches below; the
            // other keys are read exactly as sent.
            val type = data["type"]?.lowercase()

            // Typed handling needs both title and type. Example: {title:"Alert", type:"Accident",
            // data:"{...}"} becomes type "accident" and reaches the accident branch with the raw
            // data string.
            if (title != null && type != null) {
                val body = remoteMessage.data["body"]

                // When the user is not available, a volunteer message is not shown.
                if (type == "volunteer") {
                    // For volunteer alerts the reference number comes from the "id" key, not from
                    // "data".
                    if (AppUser.instance().isAvailableForVolunteer) handleNotification(
                        title, body, type, remoteMessage.data["id"]
                    )
                } else if (type == "rbc") {
                    // RBC and accident messages carry their payload under "data".
                    // handleNotification parses it as a JSON object for rbc and passes it on
                    // unparsed for accident.
                    handleNotification(
                        title, body, type, remoteMessage.data["data"]
                    )
                }else if (type == "accident") {
                    handleNotification(
                        title, body, type, remoteMessage.data["data"]
                    )
                } else {
                    // Any other type, including "8", is passed on with no payload, and
                    // handleNotification's else branch covers every type it does not name.
                    handleNotification(
                        title, body, type, null
                    )
                }
            } else {
                // Without both a title and a type, only the body is used. {body:"Hi"} becomes
                // handleNotification("", "Hi", "0", null), which reaches the generic branch and
                // shows a notification with an empty title. A message with a title but no type
                // also takes this path and loses its title; with no body, nothing happens.
                val body = data["body"]
                if (body != null)
                    handleNotification("", body, "0", null)
            }
        } catch (e: UnsupportedEncodingException) {
        }
    }

    /**
     * Runs when Firebase issues a new registration token, and the newest token overwrites the
     * stored PUSH_TOKEN value.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        dataRepository.preferencesHelper()
            .putString(AppConstants.SharedPreferenceKey.PUSH_TOKEN, token)
    }

    companion object {
        /**
         * The volunteer branch broadcasts this action. A screen must register a
         * LocalBroadcastManager receiver under this exact string to take volunteer alerts instead
         * of a notification.
         */
        const val VOLUNTEER_ALERT_ACTION: String = "VOLUNTEER_ALERT_ACTION"
        const val RBC_ALERT_ACTION: String = "RBC_ALERT_ACTION"
    }

    /**
     * Dispatches on the already lowercased type. data is the reference number for volunteer, JSON
     * text for rbc and an opaque string for accident; the other branches ignore it. Each
     * notification gets a random id in 0..24999, and the same id is used as its PendingIntent
     * request code.
     */
    fun handleNotification(title: String, body: String?, type: String, data: String?) {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
        val date: String = dateFormat.format(Date())
        // This default notification sound is passed to every showNotification call below.
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        when (type) {
            "volunteer" -> {
                val intent = Intent(VOLUNTEER_ALERT_ACTION)
                intent.setPackage(applicationContext.packageName)
                intent.putExtra("referenceNo", data)
                // sendBroadcast returns true only when at least one registered receiver matched
                // the action, that is, when some part of the app is listening for volunteer alerts
                // right now.
                val sent = LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

                // With no listener, a system notification is posted instead; tapping it launches
                // SplashActivity with the notify, isVolunteer and referenceNo extras.
                if (!sent) {
                    val resultIntent = Intent(this, SplashActivity::class.java)
                    // With CLEAR_TOP and SINGLE_TOP, a SplashActivity already on top of the task
                    // is reused and receives the extras through onNewIntent instead of a new
                    // instance being created.
                    resultIntent.setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    resultIntent.putExtra("notify", "1")
                    resultIntent.putExtra("isVolunteer", true)
                    resultIntent.putExtra("referenceNo", data)
                    // The request code matches the notification id, so each notification keeps
                    // its own PendingIntent, because extras are not compared.
                    val notificationId = Random().nextInt(25000)
                    // FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent before
                    // creating this one. FLAG_IMMUTABLE stops the holder from changing its extras.
                    val resultPendingIntent = PendingIntent.getActivity(
                        this,
                        notificationId,
                        resultIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    // The literal fills all three leading string arguments, and body fills both
                    // body arguments.
                    DPNotificationUtils.showNotification(
                        this,
                        notificationId,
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

                // Only latitude and longitude are read. optString returns "" for a missing key, so
                // MainActivity always gets both extras.
                val dataJson = JSONObject(data)
                val latitude = dataJson!!.optString("latitude")
                val longitude = dataJson!!.optString("longitude")

                bubbleArgs.putString("latitude", latitude)
                bubbleArgs.putString("longitude", longitude)

                // Unlike the volunteer and generic branches, rbc and accident go straight to
                // MainActivity, with a boolean extra that tells it which kind of notification
                // opened it.
                val resultIntent = Intent(this, MainActivity::class.java)
                resultIntent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                resultIntent.putExtras(bubbleArgs)
                val notificationId = Random().nextInt(25000)
                val resultPendingIntent = PendingIntent.getActivity(
                    this, notificationId, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                )

                DPNotificationUtils.showNotification(
                    this,
                    notificationId,
                    "ReportBouncedCheque",
                    "ReportBouncedCheque",
                    "ReportBouncedCheque",
                    title,
                    body, body, resultPendingIntent, true, defaultSoundUri
                )
            }

            "8" -> {
                // Type "8" only broadcasts the body under action imsgsNotification; no
                // notification is shown whether or not a receiver exists.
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

                // The accident payload is forwarded unchanged for MainActivity to read.
                bubbleArgs.putString("data", data)

                val resultIntent = Intent(this, MainActivity::class.java)
                resultIntent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                resultIntent.putExtras(bubbleArgs)
                val notificationId = Random().nextInt(25000)
                val resultPendingIntent = PendingIntent.getActivity(
                    this, notificationId, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                )

                DPNotificationUtils.showNotification(
                    this,
                    notificationId,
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
                // Generic branch, also reached by the "0" type from title-less messages; it opens
                // SplashActivity with notify="1" and no payload.
                val resultIntent = Intent(this, SplashActivity::class.java)
                resultIntent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                resultIntent.putExtra("notify", "1")
                val notificationId = Random().nextInt(25000)
                val resultPendingIntent = PendingIntent.getActivity(
                    this,
                    notificationId,
                    resultIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // Unlike the other branches, the third string argument here differs from the first
                // two.
                DPNotificationUtils.showNotification(
                    this,
                    notificationId,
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
}
