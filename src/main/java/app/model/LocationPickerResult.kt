/*
 * Carries a picked location as latitude and longitude plus address text, and converts it to a Maps
 * LatLng.
 */
package app.model

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class LocationPickerResult(val latitude: Double, val longitude: Double, val address: String, val addressLine1: String, val addressLine2: String) :
    Serializable {
    /**
     * Builds a new LatLng on each call; LatLng clamps latitude to -90..90 and wraps longitude into
     * -180..180.
     */
    fun toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }

    override fun toString(): String {
        return "LocationPickerWithMakaniResult(latitude=$latitude, longitude=$longitude, address=$address, addressLine1=$addressLine1, addressLine2=$addressLine2)"
    }
}
