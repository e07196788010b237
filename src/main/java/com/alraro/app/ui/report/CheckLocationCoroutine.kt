/*
 * Returns the activity's isInsideDubai result for a location's latitude and longitude.
 */
package com.alraro.app.ui.report

import android.location.Location

internal suspend fun checkLocationCoroutine(
    activity: ReportServiceActivity,
    location: Location,
): Boolean {
    return activity.locationUtils.isInsideDubai(location.latitude, location.longitude)
}
