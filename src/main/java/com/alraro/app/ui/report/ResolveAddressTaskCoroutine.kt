/*
 * Returns the activity's locationUtils.getAddress result for the location's coordinates in the
 * default locale.
 */
package com.alraro.app.ui.report

import android.location.Location

internal suspend fun resolveAddressTaskCoroutine(
    activity: ReportServiceActivity,
    location: Location,
): String? {
    return activity.locationUtils.getAddress(location.latitude, location.longitude, java.util.Locale.getDefault())
}
