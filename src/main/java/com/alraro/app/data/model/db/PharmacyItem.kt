/*
 * Describes one pharmacy as a Room row in the Pharmacies table that can also be built from a JSON
 * object and passed around as a Serializable. The JSON constructor fills the text fields and the
 * server id. The location property turns the stored latitude and longitude strings into a Location
 * on demand.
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

@Entity(tableName = "Pharmacies")
class PharmacyItem(
    @field:ColumnInfo(name = "tableId") @field:PrimaryKey(autoGenerate = true) var tableId: Int = 0,
    @field:ColumnInfo(name = "id") var id: Int = 0,
    @field:ColumnInfo(name = "uniqueId") var uniqueID: String = "0",
    @field:ColumnInfo(name = "nameEn") var nameEnglish: String = "",
    @field:ColumnInfo(name = "nameAr") var nameArabic: String = "",
    @field:ColumnInfo(name = "areaEn") var areaEnglish: String = "",
    @field:ColumnInfo(name = "areaAr") var areaArabic: String = "",
    @field:ColumnInfo(name = "streetName") var streetName: String = "",
    @field:ColumnInfo(name = "buildingName") var buildingName: String = "",
    @field:ColumnInfo(name = "licenseNumber") var licenseNumber: String = "",
    @field:ColumnInfo(name = "phoneNumber") var phoneNumber: String = "",
    @field:ColumnInfo(name = "latitude") var latitude: String = "0.0",
    @field:ColumnInfo(name = "longitude") var longitude: String = "0.0",
    @field:ColumnInfo(name = "language") var language: String = AlraRo.currentLanguage.id,
    @field:Ignore @Transient var loc: Location? = null
) : Serializable {

    // Builds the location from latitude/longitude on first access and caches it in loc
    val location: Location
        get() {
            // loc is skipped by both Room and serialization, so a loaded or deserialized item
            // starts with null here and rebuilds its Location from the strings.
            val current = loc ?: LocationUtils.createLocation(latitude, longitude)
            // Once cached, later edits to latitude or longitude do not change the returned
            // Location.
            loc = current
            return current
        }

    /**
     * Only the server fields are read. tableId stays 0 and language keeps the app language current
     * at construction time.
     */
    constructor(jsonObject: JSONObject) : this() {
        id = jsonObject.optInt("id")
        uniqueID = jsonObject.optString("uniqueID")
        nameEnglish = jsonObject.optString("nameEnglish")
        nameArabic = jsonObject.optString("nameArabic")
        areaEnglish = jsonObject.optString("areaEnglish")
        areaArabic = jsonObject.optString("areaArabic")
        streetName = jsonObject.optString("streetName")
        buildingName = jsonObject.optString("buildingName")
        licenseNumber = jsonObject.optString("licenseNumber")
        phoneNumber = jsonObject.optString("phoneNumber")
        // optString gives "" for a missing key, so a pharmacy without coordinates holds "" rather
        // than the "0.0" default.
        latitude = jsonObject.optString("latitude")
        longitude = jsonObject.optString("longitude")
    }

}
