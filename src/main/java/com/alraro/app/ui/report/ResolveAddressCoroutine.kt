/*
 * Returns the text that locationUtils.getAddress gives for the location, using the device's
 * default locale.
 */
package com.alraro.app.ui.report

import android.location.Location

internal suspend fun resolveAddressCoroutine(
    activity: ReportServiceActivity,
    location: Location,
): String? {
    return activity.locationUtils.getAddress(location.latitude, location.longitude, java.util.Locale.getDefault())
}
