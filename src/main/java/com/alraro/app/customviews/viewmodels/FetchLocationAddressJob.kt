/*
 * Turns a location's coordinates into address text through LocationUtils, choosing the locale from
 * the app's current language; for the Dubai region, points outside Dubai yield null.
 */
package com.alraro.app.customviews.viewmodels

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import com.alraro.app.AlraRo
import java.util.Locale
import com.alraro.app.utils.LocationUtils
import s6.Region

class FetchLocationAddressJob (private  val region: Region, private val model: DPServicesViewModel, private val location: Location) {

    suspend operator fun invoke(scope: CoroutineScope) : String? {
        // Within Dubai, only resolve an address when the location lies inside it
        if (region == Region.Dubai) {
            val inside = LocationUtils
                .isInDubai(model.context, location.latitude, location.longitude)
            if (!inside) {
                // Returning here means no address lookup is attempted for such points.
                return null
            }
        }

        // Any non-Arabic language, not only English, gets Locale.US.
        val locale : Locale
        if (AlraRo.currentLanguage.isArabic) {
            locale = Locale("ar")
        } else {
            locale = Locale.US
        }

        return LocationUtils
            .getAddressText(model.context, location.latitude, location.longitude, locale)
    }
}
