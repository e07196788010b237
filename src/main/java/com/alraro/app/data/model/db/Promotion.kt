/*
 * Defines the Room row for the Promotions table and builds it from a JSON object. The JSON
 * constructor starts from the all-default primary constructor, copies fields by key, and turns the
 * two date strings into epoch milliseconds, leaving 0 when a date is missing or cannot be parsed.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

@Entity(tableName = "Promotions")
data class Promotion(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0,

    @ColumnInfo(name = "promoId")
    var promoId: Int = 0,

    @ColumnInfo(name = "title")
    var title: String = "",

    @ColumnInfo(name = "subTitle")
    var subTitle: String = "",

    @ColumnInfo(name = "imageUrl")
    var imageUrl: String = "",

    @ColumnInfo(name = "serviceId")
    var serviceId: String = "",

    @ColumnInfo(name = "externalUrl")
    var externalUrl: String = "",

    @ColumnInfo(name = "tapEnabled")
    var tapEnabled: Int = 0,

    @ColumnInfo(name = "repeatEnabled")
    var repeatEnabled: Int = 0,

    @ColumnInfo(name = "inAppNavigationEnabled")
    var inAppNavigationEnabled: Int = 0,

    @ColumnInfo(name = "startDate")
    var startDate: Long = 0,

    @ColumnInfo(name = "endDate")
    var endDate: Long = 0,

    @ColumnInfo(name = "shown")
    var shown: Int = 0,

    ) : Serializable {

    /**
     * Missing keys give 0 or an empty string through optInt and optString, and id stays 0 so Room
     * assigns it on insert.
     */
    constructor(jo: JSONObject) : this() {
        promoId = jo.optInt("promoId")
        title = jo.optString("title")
        subTitle = jo.optString("subTitle")
        imageUrl = jo.optString("imageUrl")
        // JSON keys ending in Required fill the fields ending in Enabled.
        tapEnabled = jo.optInt("tapActionRequired")
        repeatEnabled = jo.optInt("repeatRequired")
        inAppNavigationEnabled = jo.optInt("inAppNavigationRequired")
        serviceId = jo.optString("inAppNavigationSerivceId")
        externalUrl = jo.optString("externalUrl")


        try {
            val dateString = jo.optString("startDate")
            // The pattern puts the day first and uses a 24-hour clock; no time zone is set, so the
            // device's default zone applies.
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
            val mDate = sdf.parse(dateString)
            startDate = mDate?.time ?: 0L
        } catch (ex: Exception) {
        }

        try {
            val dateString = jo.optString("endDate")
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
            val mDate = sdf.parse(dateString)
            endDate = mDate?.time ?: 0L
        } catch (ex: Exception) {
        }
    }
}
