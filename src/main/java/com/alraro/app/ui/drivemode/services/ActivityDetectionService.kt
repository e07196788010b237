package com.alraro.app.ui.drivemode.services

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.location.ActivityRecognition
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import repository.DataRepository

/**
 * Starts and stops Google activity recognition for drive mode. The recognition results go to
 * ActivityDetectionIntentService, which starts DriveModeService once driving is detected.
 */
@AndroidEntryPoint
class ActivityDetectionService : Hilt_ActivityDetectionService() {

    companion object {
        /**
         * How often activity recognition reports, in milliseconds.
         */
        private val detectionIntervalMillis = TimeUnit.SECONDS.toMillis(10)

        /**
         * Start the service with the given action.
         */
        fun action(context: Context, action: String) {
            val intent = Intent(context, ActivityDetectionService::class.java)
            intent.action = action
            context.startService(intent)
        }
    }

    @Inject
    lateinit var dataRepository: DataRepository

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "ACTION_START_ACTIVITY_DETECTION_SERVICE" -> {
                // Detection runs only for drive mode; with drive mode off the service ends.
                if (dataRepository.getPreferences().isDriveModeEnabled()) {
                    startDetection()
                } else {
                    stopDetection()
                }
            }
            "ACTION_STOP_ACTIVITY_DETECTION_SERVICE" -> stopDetection()
        }
        return START_NOT_STICKY
    }

    private fun detectionIntent(): PendingIntent {
        val intent = Intent(applicationContext, ActivityDetectionIntentService::class.java)
        // Recognition fills in the result extras, so the PendingIntent must be mutable.
        return PendingIntent.getService(
            applicationContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    @SuppressLint("MissingPermission")
    private fun startDetection() {
        try {
            ActivityRecognition.getClient(applicationContext)
                .requestActivityUpdates(detectionIntervalMillis, detectionIntent())
        } catch (e: Exception) {
            // Without the ACTIVITY_RECOGNITION permission or Play services nothing is detected.
            stopSelf()
        }
    }

    @SuppressLint("MissingPermission")
    private fun stopDetection() {
        try {
            ActivityRecognition.getClient(applicationContext).removeActivityUpdates(detectionIntent())
        } catch (e: Exception) {
        }
        stopSelf()
    }
}
