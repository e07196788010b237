package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Database entity for storing Activity Feed violation records.
 *
 * @property id Auto-generated primary key
 * @property ticketId Violation ticket identifier (from JSON 'ticketId')
 * @property parentServiceId Parent service identifier
 * @property plateSource Source of the plate (from JSON 'plateFrom')
 * @property plateSourceDescEn English description of plate source (from JSON 'pltSrcE')
 * @property plateSourceDescAr Arabic description of plate source (from JSON 'pltSrcA')
 * @property plateCategory Vehicle plate category
 * @property plateCode Vehicle plate code
 * @property plateNo Vehicle plate number
 * @property totalFine Total fine amount (from JSON 'ticketTotalFine')
 * @property violation Violation description (from JSON 'ticketViolation')
 * @property date Transaction date in milliseconds (from JSON 'ticketDt')
 * @property dateValue Cached formatted date string
 * @property timeValue Cached formatted time string
 */
@Entity(tableName = "ActivityFeedViolations")
data class ActivityFeedViolation(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0,

    @ColumnInfo(name = "ticketId")
    var ticketId: String = "0",

    @ColumnInfo(name = "parentServiceId")
    var parentServiceId: String = "0",

    @ColumnInfo(name = "plateFrom")
    var plateSource: String = "",

    @ColumnInfo(name = "pltSrcDescEn")
    var plateSourceDescEn: String = "",

    @ColumnInfo(name = "pltSrcDescAr")
    var plateSourceDescAr: String = "",

    @ColumnInfo(name = "plateCategory")
    var plateCategory: String = "",

    @ColumnInfo(name = "plateCode")
    var plateCode: String = "",

    @ColumnInfo(name = "plateNo")
    var plateNo: String = "",

    @ColumnInfo(name = "ticketTotalFine")
    var totalFine: String = "",

    @ColumnInfo(name = "ticketViolation")
    var violation: String = "",

    @ColumnInfo(name = "date")
    var date: Long = 0,

    @Ignore
    var dateValue: String? = null,

    @Ignore
    var timeValue: String? = null,
) : Serializable {

    /**
     * Secondary constructor for creating ActivityFeedViolation from a JSON object.
     *
     * Maps JSON fields to entity properties:
     * - ticketId -> ticketId
     * - plateFrom -> plateSource
     * - pltSrcE -> plateSourceDescEn
     * - pltSrcA -> plateSourceDescAr
     * - plateCategory -> plateCategory
     * - plateCode -> plateCode
     * - plateNo -> plateNo
     * - ticketTotalFine -> totalFine
     * - ticketViolation -> violation
     *
     * Date parsing format: "MMM dd, yyyy h:mm:ss a"
     */
    constructor(jsonObject: JSONObject) : this() {
        // optString yields "" for absent keys, so ticketId loses its "0" default here.
        // parentServiceId is never read from JSON and stays "0".
        ticketId = jsonObject.optString("ticketId")
        plateSource = jsonObject.optString("plateFrom")
        plateSourceDescEn = jsonObject.optString("pltSrcE")
        plateSourceDescAr = jsonObject.optString("pltSrcA")
        plateCategory = jsonObject.optString("plateCategory")
        plateCode = jsonObject.optString("plateCode")
        plateNo = jsonObject.optString("plateNo")
        totalFine = jsonObject.optString("ticketTotalFine")
        violation = jsonObject.optString("ticketViolation")

        // Parse date; on failure the date stays 0
        val dateRaw = jsonObject.optString("ticketDt")
        // Locale.US keeps the English month names and AM/PM markers parseable whatever the device
        // locale is. The parsed time is read in the device's default time zone.
        val simpleDateFormat = SimpleDateFormat("MMM dd, yyyy h:mm:ss a", Locale.US)
        try {
            // A missing "ticketDt" gives an empty string, and parse throws on that or on any text
            // that doesn't match. The catch then leaves date at 0.
            val parsedDate: Date? = simpleDateFormat.parse(dateRaw)
            date = parsedDate?.time ?: 0L
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the formatted transaction date in dd/MM/yyyy format.
     * Uses cached value if available.
     */
    fun getTransactionDate(): String {
        // Cached on first call in a field that Room never stores. Changing date afterwards does
        // not refresh it. A date of 0 formats as the epoch day in the device's time zone.
        return dateValue ?: SimpleDateFormat("dd/MM/yyyy", Locale.US)
            .format(date)
            .also { dateValue = it }
    }

    /**
     * Returns the formatted transaction time in hh:mm a format.
     * Uses cached value if available.
     */
    fun getTransactionTime(): String {
        // hh is a zero-padded 12-hour clock, so 14:05 becomes "02:05 PM".
        return timeValue ?: SimpleDateFormat("hh:mm a", Locale.US)
            .format(date)
            .also { timeValue = it }
    }
}
