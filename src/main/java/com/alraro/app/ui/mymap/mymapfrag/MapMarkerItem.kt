package com.alraro.app.ui.mymap.mymapfrag

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

/**
 * Model to store Marker item's properties as well as the icon for the marker
 * @param markerIconId R.drawable.xx icon id
 *
 */
class MapMarkerItem(
    var markerIconId: Int,
    var title: String,
    var type: Int
) : Serializable {
    var shortName: String? = null
    var imagePath: String? = null

    var lat: Double? = null
    var lng: Double? = null
    /**
     * Set to true only when setLocation gets both coordinates; getLocation relies on it to keep
     * the lat!! and lng!! calls from throwing.
     */
    private var location: Boolean = false
    var id: String? = null
    var name: String? = null
    var address: String? = null
    var mgrName: String? = null
    var phoneNumber: String? = null
    var website: String? = null
    var timeToReach: String? = null
    private var distance: String? = null
    var ticket: String? = null


    /** Returns the parsed distance, or -1 when it is missing or not a number. */
    fun getDistance(): Double {
        var dist = -1.0
        try {
            dist = distance!!.toDouble()
        } catch (e: java.lang.Exception) {
        }
        return dist
    }

    fun setDistance(dist: String) {
        distance = dist
    }

    fun setLocation(latitude: String?, longitude: String?) {
        if (latitude != null && longitude != null) {
            // A non-numeric string throws NumberFormatException. If only longitude fails, lat is
            // already updated while location keeps its previous value.
            this.lat = latitude.toDouble()
            this.lng = longitude.toDouble()
            this.location = true

        } else this.location = false
    }

    fun getLocation(): LatLng? {
        // Assigning lat and lng directly doesn't set location, so this still returns null.
        return if (location) LatLng(lat!!, lng!!) else null
    }

}
