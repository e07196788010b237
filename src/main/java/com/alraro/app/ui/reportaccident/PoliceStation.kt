/*
 * Holds one police station's bilingual contact, address and manager details as strings, and
 * derives an Android Location from its coordinate strings on demand.
 */
package com.alraro.app.ui.reportaccident

import android.location.Location
import com.alraro.app.utils.LocationUtils
import java.io.Serializable

/**
 * Because loc is a constructor property, equals and hashCode include it, so calling
 * resolveLocation on only one of two otherwise equal instances makes them unequal.
 */
data class PoliceStation(
    var ossCode: Int,
    var description: String,
    var descriptionEn: String,
    var latitude: String,
    var longitude: String,
    var contactAR: String,
    var contactEN: String,
    var ouCode: String,
    var fndID: String,
    var shortNameAr: String,
    var shortNameEn: String,
    var managerID: String,
    var managerNameEn: String,
    var managerNameAr: String,
    var managerEmail: String,
    var streetAr: String,
    var streetEn: String,
    var fax: String,
    var pobox: String,
    var businessHours: String,
    @Transient var loc: Location? = null

) : Serializable {
    // Builds the location from latitude/longitude on first use and caches it
    fun resolveLocation(): Location {
        // loc is transient, so Java serialization skips it and a deserialized copy rebuilds it
        // here on its first call.
        loc = loc ?: LocationUtils.createLocation(latitude, longitude)
        return loc!!
    }
}
