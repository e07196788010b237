package com.alraro.app.ui.drivemode.services

import android.content.Intent
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils
import com.google.android.gms.location.ActivityRecognitionResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import repository.DataRepository

/**
 * Receives the activity recognition results that ActivityDetectionService requested. It stores the
 * most probable activity in ActivityDetectionUtils and starts DriveModeService while driving with
 * drive mode on.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class ActivityDetectionIntentService : Hilt_ActivityDetectionIntentService("ActivityDetectionIntentService") {

    @Inject
    lateinit var activityDetectionUtils: ActivityDetectionUtils

    @Inject
    lateinit var dataRepository: DataRepository

    @Deprecated("IntentService")
    override fun onHandleIntent(intent: Intent?) {
        if (intent == null || !ActivityRecognitionResult.hasResult(intent)) return
        val result = ActivityRecognitionResult.extractResult(intent) ?: return
        // DetectedActivity types: IN_VEHICLE is 0, the desired activity of drive mode.
        activityDetectionUtils.DETECTED_ACTIVITY = result.mostProbableActivity.type
        if (activityDetectionUtils.needsDriveModeService()) {
            DriveModeService.launch(applicationContext, "ACTION_START_DRIVE_MODE_SERVICE")
        }
    }
}
