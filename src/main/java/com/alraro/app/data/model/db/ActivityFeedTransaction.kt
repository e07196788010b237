/*
 * Holds one activity-feed transaction as a Room row, built from a server JSON object and read back
 * as display strings. The JSON constructor copies the text fields, parses the numeric ones with a
 * zero fallback, cuts the amount at its first dot and turns createdDate into epoch milliseconds in
 * date. heading picks the Arabic or English name from AlraRo.currentLanguage. transactionDate and
 * transactionTime format date on first read and cache the text in the two @Ignore fields, so that
 * text is never stored in the table.
 */
package com.alraro.app.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alraro.app.AlraRo
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

@Entity(tableName = "ActivityFeedTransactions")
data class ActivityFeedTransaction(

        @ColumnInfo(name = "id")
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0,

        @ColumnInfo(name = "serviceId")
        var serviceId: String = "0",            // Service Id

        @ColumnInfo(name = "spsId")
        var spsId: String = "0",            // SPS ID

        @ColumnInfo(name = "parentServiceId")
        var parentServiceId: String = "0",  // Parent Service Id

        @ColumnInfo(name = "referenceNo")
        var referenceId: String = "",       // Refernce ID

        @ColumnInfo(name = "serviceNameEN")
        var serviceNameEn: String = "",     // Heading

        @ColumnInfo(name = "serviceNameAR")
        var serviceNameAr: String = "",     // Heading

        @ColumnInfo(name = "amount")
        var amount: String = "",            // Paid Amount

        @ColumnInfo(name = "status")
        var status: String = "",            // Status

        @ColumnInfo(name = "statusAr")
        var statusAr: String = "",          // Status

        @ColumnInfo(name = "transactionStatusEn")
        var transactionStatusEn: String = "",

        @ColumnInfo(name = "percent")
        var percentage: Int = 0,            // Percentage

        @ColumnInfo(name = "latitude")
        var latitude: Double = 0.0,

        @ColumnInfo(name = "longitude")
        var longitude: Double = 0.0,

        @ColumnInfo(name = "rowNumber")
        var rowNo: Int = 0,

        @ColumnInfo(name = "totalRows")
        var totalRows: Int = 0,

        @ColumnInfo(name = "transactionTimeLong")
        var date: Long = 0L,                // Date

        @Ignore var dateValue: String? = null,
        @Ignore var timeValue: String? = null

) : Serializable {

    // optString returns an empty string for a missing key, so absent ids end up as "" rather than
    // the "0" defaults.
    constructor(jsonObject: JSONObject) : this() {

        serviceId = jsonObject.optString("serviceId");              // Service Id
        spsId = jsonObject.optString("spsId");              // SPS ID
        referenceId = jsonObject.optString("referenceNo");          // Service Reference Id
        serviceNameEn = jsonObject.optString("serviceNameEN");      // English - Service Type
        serviceNameAr = jsonObject.optString("serviceNameAR");      // Arabic - Service Type
        amount = jsonObject.optString("amount");                    // Amount
        status = jsonObject.optString("status");                    // Status
        statusAr = jsonObject.optString("statusAr");                // Status (AR)
        transactionStatusEn = jsonObject.optString("transactionStatusEn");
        // toInt throws on "" or on a decimal such as "45.5", and the catch turns either case into
        // 0.
        try {
            percentage = jsonObject.optString("percent").toInt();       // Percentage
        } catch (ex: Exception) {
            percentage = 0;
        }
        try {
            // latitude and longitude fall back to 0.0 in the same way when the text is missing or
            // not a number.
            latitude = jsonObject.optString("latitude").toDouble();     // Latitude
        } catch (ex: Exception) {
            latitude = 0.0;
        }
        try {
            longitude = jsonObject.optString("longitude").toDouble();   // Longitude
        } catch (ex: Exception) {
            longitude = 0.0;
        }
        try {
            rowNo = jsonObject.optString("rowNumber").toInt();          // Row Number
        } catch (ex: Exception) {
            rowNo = 0;
        }
        try {
            totalRows = jsonObject.optString("totalRows").toInt();      // Total Rows
        } catch (ex: Exception) {
            totalRows = 0;
        }
        // Keeps only the whole part of the amount: "150.750" splits into ["150", "750"] and
        // becomes "150", while "" stays "".
        val amountValues = amount.split(".")
        if (!amountValues.isNullOrEmpty()) {
            amount = amountValues[0];
        }
        // createdDate must read day/month/year with 24-hour time, and it is parsed in the device's
        // default time zone; if parsing fails, date stays 0L.
        try {
            val value = jsonObject.optString("createdDate");
            val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
            val dateObject = dateFormat.parse(value)
            date = dateObject?.time ?: 0L
        } catch (ex: Exception) {
        }
    }

    // Chosen on every read, so the heading follows a language switch without rebuilding the
    // object.
    val heading: String
        get() {
            return if (AlraRo.currentLanguage.isArabic) serviceNameAr else serviceNameEn;
        }

    val transactionDate: String
        get() {
            // Rows loaded by Room start with null here because the field is ignored, so the text
            // is formatted on first access. After that, a changed date does not update the cached
            // text.
            if (dateValue == null) {
                dateValue = "" + SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date);
            }
            return dateValue!!;
        }

    val transactionTime: String
        get() {
            if (timeValue == null) {
                // Uses a 12-hour clock with a marker, so 14:30 shows as "02:30 PM".
                timeValue = "" + SimpleDateFormat("hh:mm a", Locale.US).format(date);
            }
            return timeValue!!;
        }
}
