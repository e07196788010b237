package com.alraro.app.ui.drivemode.utils

import android.content.Context
import app.prefs.AppPreferences
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.drivemode.services.ActivityDetectionService
import com.alraro.app.ui.drivemode.services.DriveModeService

class ActivityDetectionUtils(var context: Context, var preferencesHelper: AppPreferencesHelper, private val preferences: AppPreferences) {
    
    var DESIRED_ACTIVITY: Int = 0
    /**
     * The two values differ at the start, so isDriving stays false until one of them is changed.
     */
    var DETECTED_ACTIVITY: Int = 4

    /**
     * Activity detection runs for drive mode, so it is enabled while drive mode is on (as the
     * settings' switch stores it).
     */
    val isEnabled: Boolean
        get() = preferences.isDriveModeEnabled()

    /**
     * device considered driving if the detected activity matches the desired one
     */
    fun isDriving(): Boolean {
        return DETECTED_ACTIVITY == DESIRED_ACTIVITY
    }

    fun needsDriveModeService(): Boolean {
        return isEnabled && isDriving()
    }

    fun startActivityDetection() {
        ActivityDetectionService.action(context, "ACTION_START_ACTIVITY_DETECTION_SERVICE")
    }

    fun stopActivityDetection() {
        ActivityDetectionService.action(context, "ACTION_STOP_ACTIVITY_DETECTION_SERVICE")
        // Stopping detection also stops drive mode, because it depends on isDriving.
        DriveModeService.launch(context, "ACTION_STOP_DRIVE_MODE_SERVICE")
    }
}
