/*
 * Holds one event as a Room row in the "Events" table, built either by Room or from a server JSON
 * object. The JSON constructor turns "dd/MM/yyyy" date strings into epoch milliseconds for
 * storage. The getters turn those back into the same text and cache it in fields that Room does
 * not persist.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alraro.app.AlraRo
import org.json.JSONObject
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

@Entity(tableName = "Events")
class Event(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0,

    @ColumnInfo(name = "orderid")
    var orderId: Int = 0,

    @ColumnInfo(name = "title")
    var title: String = "",

    @ColumnInfo(name = "description")
    var description: String = "",

    @ColumnInfo(name = "short_desc")
    var shortDescription: String = "",

    @ColumnInfo(name = "from_date")
    var fromDate: Long = 0,

    @ColumnInfo(name = "end_date")
    var endDate: Long = 0,

    @ColumnInfo(name = "image")
    var image: String = "",

    @ColumnInfo(name = "parasite_app_id")
    var parasiteAppId: Int = 0,

    @ColumnInfo(name = "language")
    var language: String = AlraRo.currentLanguage.id,

    // Cached display strings, not stored in the database
    @Ignore
    var formattedDateStart: String? = null,

    @Ignore
    var formattedDateEnd: String? = null
) : Serializable {

    /**
     * JSON keys differ from column names in places ("desc", "type"). optInt and optString return 0
     * or "" for missing keys. id stays 0 so Room can generate it, and language comes from the
     * default at creation time.
     */
    constructor(jsonObject: JSONObject) : this() {
        orderId = jsonObject.optInt("orderid")
        title = jsonObject.optString("title")
        description = jsonObject.optString("desc")
        shortDescription = jsonObject.optString("short_desc")
        image = jsonObject.optString("image")
        parasiteAppId = jsonObject.optInt("type")
        // A missing date arrives as "", which parse rejects with an exception. Any unparseable
        // value is swallowed and leaves fromDate at 0. For example, "05/03/2021" becomes midnight
        // of that day in the device time zone.
        try {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val date = dateFormat.parse(jsonObject.optString("from_date"))
            fromDate = date?.time ?: 0
        } catch (e: Exception) {
        }

        // Same handling as the start date: a failed parse leaves endDate at 0.
        try {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val date = dateFormat.parse(jsonObject.optString("end_date"))
            endDate = date?.time ?: 0
        } catch (e: Exception) {
        }

    }

    /**
     * The text is formatted on the first call only, so it reflects fromDate as it was at that
     * moment. A fromDate of 0 formats as the epoch date.
     */
    fun getEventStartDate(): String? {
        if (formattedDateStart == null) {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            formattedDateStart = dateFormat.format(fromDate)
        }
        return formattedDateStart
    }

    fun getEventEndDate(): String? {
        if (formattedDateEnd == null) {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            formattedDateEnd = dateFormat.format(endDate)
        }
        return formattedDateEnd
    }

    /**
     * For example, this gives "05/03/2021 - 10/03/2021", using the cached strings from both
     * getters.
     */
    fun getEventDuration(): String =
        String.format("%s - %s", getEventStartDate(), getEventEndDate())
}
