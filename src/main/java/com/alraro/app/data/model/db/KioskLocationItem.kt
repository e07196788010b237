/*
 * Holds one kiosk location as a Room row in the KioskLocations table. It is filled either by Room
 * or from a JSON object by the secondary constructor. Coordinates are kept as strings and turned
 * into a Location only when getLocation is first called. That Location is then cached in loc,
 * which is never stored in the table or serialized.
 */
package com.alraro.app.data.model.db

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alraro.app.AlraRo
import java.io.Serializable
import org.json.JSONObject
import com.alraro.app.utils.LocationUtils

@Entity(tableName = "KioskLocations")
class KioskLocationItem (
    @ColumnInfo(name = "tableId")
    @PrimaryKey(autoGenerate = true)
    var tableId: Int = 0,

    @ColumnInfo(name = "id")
    var id: Int =0,

    @ColumnInfo(name = "locationEn")
    var locationEn: String = "",

    @ColumnInfo(name = "locationAr")
    var locationAr: String = "",

    @ColumnInfo(name = "latitude")
    var latitude: String = "0.0",

    @ColumnInfo(name = "longitude")
    var longitude: String = "0.0",

    @ColumnInfo(name = "numberOfKiosks")
    var numberOfKiosks: String = "",

    @ColumnInfo(name = "language")
    var language: String = AlraRo.currentLanguage.id,

    @Ignore
    @Transient
    var loc: Location? = null
    ): Serializable {

    /**
     * tableId stays 0 so Room assigns it on insert, and language keeps the current app language.
     * The JSON key "numkiosk" fills numberOfKiosks.
     */
    constructor(jsonObject: JSONObject) : this() {
        id = jsonObject.optInt("id")
        locationEn = jsonObject.optString("locationEn")
        locationAr = jsonObject.optString("locationAr")
        latitude = jsonObject.optString("latitude")
        longitude = jsonObject.optString("longitude")
        numberOfKiosks = jsonObject.optString("numkiosk")
    }


    // Builds the location lazily from the stored coordinates and caches it
    fun getLocation(): Location {
        // loc is @Ignore and @Transient, so it is null after a Room load or deserialization and is
        // rebuilt here; later edits to latitude or longitude do not refresh a cached value.
        if (loc == null)
            loc = LocationUtils.createLocation(latitude, longitude)
        return loc!!
    }

}
