/*
 * Describes a general department as a Room row in the GeneralDepartments table, built either by
 * Room or from a server JSON object through the secondary constructor. The JSON constructor copies
 * the text fields that match the app's current language, folds the isPS code into two 0/1 flags,
 * and leaves id at 0 so Room generates it on insert. The @Ignore fields hold runtime-only values
 * such as distance and waiting count, which are never stored. getDepLocation turns the stored
 * coordinates into a Location on demand and keeps it in a field that is neither stored nor
 * serialized.
 */
package com.alraro.app.data.model.db

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alraro.app.utils.LocationUtils
import com.alraro.app.AlraRo
import com.alraro.app.utils.parseString
import java.io.Serializable
import org.json.JSONObject

@Entity(tableName = "GeneralDepartments")
data class GenDepartmentItem(

        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        var id: Int = 0,

        @ColumnInfo(name = "ossCode")
        var ossCode: String = "",

        @ColumnInfo(name = "managerId")
        var managerId: String = "",

        @ColumnInfo(name = "name")
        var name: String = "",

        @ColumnInfo(name = "shortName")
        var shortName: String = "",

        @ColumnInfo(name = "managerName")
        var managerName: String = "",

        @ColumnInfo(name = "managerEmail")
        var managerEmail: String = "",

        @ColumnInfo(name = "image")
        var image: String = "",

        @ColumnInfo(name = "webImage")
        var webImage: String = "",

        @ColumnInfo(name = "latitude")
        var latitude: Double = 0.0,

        @ColumnInfo(name = "longitude")
        var longitude: Double = 0.0,

        @ColumnInfo(name = "directLine")
        var directLine: String = "",

        @ColumnInfo(name = "address")
        var address: String = "",

        @ColumnInfo(name = "voiceKey")
        var voiceKey: String = "",

        @ColumnInfo(name = "policeStation")
        var policeStation: Int = 0,

        @ColumnInfo(name = "smartPoliceStation")
        var sps: Int = 0,

        @ColumnInfo(name = "queueSysExist")
        var hasQueueSystem: Int = 0,

        @ColumnInfo(name = "isActive")
        var active: Int = 0,

        @ColumnInfo(name = "language")
        var language: String = AlraRo.currentLanguage.id,

        @Ignore
        @Transient
        var departmentLocation: Location? = null,

        @Ignore
        var distance: String = "0",

        @Ignore
        var noOfCustomerWaiting: Int = 0

) : Serializable {

    // Localized text is chosen once, at parse time, so a row keeps the language that was current
    // then; the language column also defaults to that language's id.
    constructor(jsonObject: JSONObject) : this() {
        ossCode = jsonObject.parseString("ossCode")
        managerId = jsonObject.parseString("managerID")
        name = jsonObject.parseString(if (AlraRo.currentLanguage.isArabic()) "description" else "descriptionEn")
        shortName = jsonObject.parseString(if (AlraRo.currentLanguage.isArabic()) "shortNameAr" else "shortNameEn")
        managerName = jsonObject.parseString(if (AlraRo.currentLanguage.isArabic()) "managerNameAr" else "managerNameEn")
        managerEmail = jsonObject.parseString("managerEmail")
        // optDouble yields NaN when the key is missing, so a department without coordinates stores
        // NaN rather than 0.0.
        latitude = jsonObject.optDouble("latitude")
        longitude = jsonObject.optDouble("longitude")
        directLine = jsonObject.parseString(if (AlraRo.currentLanguage.isArabic()) "contactAR" else "contactEN")
        address = jsonObject.parseString(if (AlraRo.currentLanguage.isArabic()) "streetAr" else "streetEn")

        // "isPS" is 1 for a police station and 2 for a smart police station
        policeStation = if (jsonObject.optInt("isPS") == 1) {
            1
        } else {
            0
        }
        sps = if (jsonObject.optInt("isPS") == 2) {
            1
        } else {
            0
        }
    }

    // Builds the location from the coordinates on first use and caches it
    fun getDepLocation(): Location {
        // departmentLocation is transient, so after deserialization it is null and gets rebuilt
        // here; later changes to latitude or longitude do not refresh a cached value.
        if (departmentLocation == null) {
            departmentLocation = LocationUtils.createLocation(latitude, longitude)
        }

        return departmentLocation!!
    }
}
