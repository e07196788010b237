/*
 * Holds one fuel station as a Room row in the FuelStations table, built from defaults or from a
 * JSON object plus a caller-supplied type. It also lazily caches a Location from its coordinates
 * and picks the display name by the app's current language.
 */
package com.alraro.app.data.model.db

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alraro.app.utils.LocationUtils
import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject

@Entity(tableName = "FuelStations")
data class FuelStation(
        @PrimaryKey
        @ColumnInfo(name = "id")
        var id: String = "0",
        @ColumnInfo(name = "type")
        var type: Int = 1,
        @ColumnInfo(name = "nameEn")
        var nameEn: String = "",
        @ColumnInfo(name = "nameAr")
        var nameAr: String = "",
        @ColumnInfo(name = "latitude")
        var latitude: Double = 0.toDouble(),
        @ColumnInfo(name = "longitude")
        var longitude: Double = 0.toDouble(),
        @Ignore
        @Transient
        var stationLocation: Location? = null,
        @Ignore
        var distance: String = "0"
) : Serializable {
    // Built from the coordinates on first access and cached in stationLocation
    val location: Location
        get() {
            // Built once; later changes to latitude or longitude are not reflected until
            // stationLocation is reset to null.
            if (stationLocation == null) {
                stationLocation = LocationUtils.createLocation(latitude, longitude)
            }
            return stationLocation as Location
        }

    val name: String
        get() = if (AlraRo.currentLanguage.isArabic) nameAr else nameEn

    /**
     * A missing key gives "" for the names and id, and NaN for the coordinates; distance keeps its
     * "0" default.
     */
    constructor(jsonObject: JSONObject, type: Int) : this() {
        id = jsonObject.optString("itemId")
        nameEn = jsonObject.optString("NAME_EN")
        nameAr = jsonObject.optString("NAME_AR")
        latitude = jsonObject.optDouble("LAT")
        longitude = jsonObject.optDouble("LON")
        this.type = type
    }

}
