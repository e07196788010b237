/*
 * Wraps each kind of map point (fuel station, kiosk, police station, pharmacy, payment point,
 * hospital, accident, SPS, road closure) in one sealed, serializable type so map code can handle
 * them the same way. Each subclass has a primary constructor taking plain values and a secondary
 * constructor that maps a data-layer item onto it, then passes its MarkerCategory, label and
 * coordinates to the base class. Icons come from the category unless a subclass overrides them.
 * The distance fields stay at their defaults until updateDistance is called with the user's
 * location.
 */
package com.alraro.app.mymap

import android.location.Location
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.db.FuelStation
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.data.model.db.HospitalItem
import com.alraro.app.data.model.db.KioskLocationItem
import com.alraro.app.data.model.db.PaymentLocationItem
import com.alraro.app.data.model.db.PharmacyItem
import com.alraro.app.data.model.db.TrafficAccident
import com.alraro.app.utils.LocationUtils
import app.remote.RoadSegment
import java.io.Serializable
import java.util.Locale
import org.norvevik.g.maps.model.LatLng

/**
 * category decides the default icons. distance and distanceText are mutable, start at 0f and "",
 * and travel with the marker when it is serialized.
 */
sealed class MapMarker2(
    val category: MarkerCategory,
    // Display label of the marker; empty for road closures
    val title: String,
    val latitude: Double,
    val longitude: Double,
    var distance: Float = 0f,
    var distanceText: String = ""
) : Serializable {

    /**
     * Subclasses may override this; among these markers only FuelStationMarker does.
     */
    open val largeIconRes: Int
        get() = category.bigIconRes

    open val smallIconRes: Int
        get() = category.smallIconRes

    class FuelStationMarker(
        val name: String,
        val type: Int,
        latitude: Double,
        longitude: Double
    ) : MapMarker2(MarkerCategory.FuelStationCategory, name, latitude, longitude) {
        constructor(station: FuelStation) : this(
            station.name,
            station.type,
            station.latitude,
            station.longitude
        )

        /**
         * Picks a drawable by type: 1 and 2 each have their own, and any other value, including 0
         * or a negative, falls to the last branch. smallIconRes below uses the same mapping.
         */
        override val largeIconRes: Int
            get() = when (type) {
                1 -> R.drawable.dp_ic_gas_station_emarat
                2 -> R.drawable.dp_ic_gas_station_adnoc
                else -> R.drawable.dp_ic_gas_station_enoc
            }
        override val smallIconRes: Int
            get() = when (type) {
                1 -> R.drawable.dp_ic_gas_station_emarat_small
                2 -> R.drawable.dp_ic_gas_station_adnoc_small
                else -> R.drawable.dp_ic_gas_station_enoc_small
            }
    }

    class KioskMarker(
        val id: String,
        val name: String,
        latitude: Double,
        longitude: Double
    ) : MapMarker2(MarkerCategory.KioskCategory, name, latitude, longitude) {
        /**
         * The label is chosen once, from the app language at construction. A marker built before a
         * language switch keeps its old text.
         */
        constructor(item: KioskLocationItem) : this(
            item.id.toString(),
            if (AlraRo.currentLanguage.isArabic) item.locationAr else item.locationEn,
            item.latitude.toDouble(),
            item.longitude.toDouble()
        )
    }

    class PoliceStationMarker(
        val id: String,
        val name: String,
        val address: String,
        val phoneNumber: String,
        latitude: Double,
        longitude: Double
    ) : MapMarker2(MarkerCategory.PoliceStationCategory, name, latitude, longitude) {
        /**
         * SpsMarker reads the same GenDepartmentItem fields in the same order. Only the category
         * tells the two marker kinds apart.
         */
        constructor(department: GenDepartmentItem) : this(
            department.ossCode,
            department.name,
            department.address,
            department.directLine,
            department.latitude,
            department.longitude
        )
    }

    class PharmacyMarker(
        val id: String,
        val name: String,
        val address: String,
        val phoneNumber: String,
        latitude: Double,
        longitude: Double
    ) : MapMarker2(MarkerCategory.PharmacyCategory, name, latitude, longitude) {
        /**
         * The address joins three parts with ", " and drops none of them. If the street is empty,
         * the result is "Tower, , Area". The name always uses the English field.
         */
        constructor(pharmacy: PharmacyItem) : this(
            pharmacy.id.toString(),
            pharmacy.nameEnglish,
            "${pharmacy.buildingName}, ${pharmacy.streetName}, ${pharmacy.areaEnglish}",
            pharmacy.phoneNumber,
            pharmacy.latitude.toDouble(),
            pharmacy.longitude.toDouble()
        )
    }

    class PaymentMarker(
        val id: String,
        val name: String,
        val address: String,
        latitude: Double,
        longitude: Double
    ) : MapMarker2(MarkerCategory.PaymentCategory, name, latitude, longitude) {
        /**
         * Only the address follows the app language; the name is used as given.
         */
        constructor(location: PaymentLocationItem) : this(
            location.id.toString(),
            location.name,
            if (AlraRo.currentLanguage.isArabic) location.addressAr else location.addressEn,
            location.latitude.toDouble(),
            location.longitude.toDouble()
        )
    }

    class HospitalMarker(
        val id: String,
        val name: String,
        val address: String,
        val phoneNumber: String,
        latitude: Double,
        longitude: Double
    ) : MapMarker2(MarkerCategory.HospitalCategory, name, latitude, longitude) {
        constructor(hospital: HospitalItem) : this(
            hospital.hospitalId.toString(),
            hospital.name,
            hospital.address,
            hospital.phoneNumber,
            hospital.latitude.toDouble(),
            hospital.longitude.toDouble()
        )
    }

    class AccidentMarker(
        val name: String,
        val date: String,
        latitude: Double,
        longitude: Double
    ) : MapMarker2(MarkerCategory.AccidentCategory, name, latitude, longitude) {
        constructor(accident: TrafficAccident) : this(
            accident.accidentDescription,
            accident.accidentDate,
            accident.latitude,
            accident.longitude
        )
    }

    class SpsMarker(
        val id: String,
        val name: String,
        val address: String,
        val phoneNumber: String,
        latitude: Double,
        longitude: Double
    ) : MapMarker2(MarkerCategory.SPSCategory, name, latitude, longitude) {
        constructor(department: GenDepartmentItem) : this(
            department.ossCode,
            department.name,
            department.address,
            department.directLine,
            department.latitude,
            department.longitude
        )
    }

    /**
     * The title is empty, so display code needs the other fields. coordinates keeps the segment's
     * points in their original order. latitude and longitude come from getOrCreateLocation, which
     * places the single marker point.
     */
    class RoadClosureMarker(
        val comments: String,
        val startDate: String,
        val endDate: String,
        val numberOfLanes: String,
        val coordinates: List<LatLng>,
        latitude: Double,
        longitude: Double
    ) : MapMarker2(MarkerCategory.RoadClosureCategory, "", latitude, longitude) {
        constructor(segment: RoadSegment) : this(
            segment.comments,
            segment.startDate,
            segment.endDate,
            segment.noOfLanes,
            segment.coordinates.map { LatLng(it.position.latitude, it.position.longitude) },
            segment.getOrCreateLocation().latitude,
            segment.getOrCreateLocation().longitude
        )

    }

    /**
     * Locale.US keeps a dot as the decimal separator in every locale, and the value is rounded to
     * two places: 3.14159 gives "3.14". Before updateDistance runs, this returns "0.00".
     */
    fun formatDistance(): String = String.format(Locale.US, "%.2f", distance)

    fun toLatLng(): LatLng = LatLng(latitude, longitude)


    /**
     * A new Location is built on each call, with only latitude and longitude set.
     */
    fun toLocation(): Location {
        val location = Location("")
        location.latitude = latitude
        location.longitude = longitude
        return location
    }

    /**
     * Both fields are computed from the same pair of locations, so they agree. The marker is
     * mutated in place, and the call has to be repeated whenever the user moves.
     */
    fun updateDistance(userLocation: Location, locationUtils: LocationUtils) {
        val markerLocation = toLocation()
        distance = locationUtils.distanceTo(userLocation, markerLocation)
        distanceText = locationUtils.distanceText(userLocation, markerLocation)
    }


}
