/*
 * Room entity for the FinancialCases table, filled either by Room or from a JSON object through
 * the secondary constructor. Each record keeps both the raw transaction date text and its parsed
 * epoch milliseconds. The heading and description getters pick Arabic or English text from
 * AlraRo.currentLanguage on every read, so a language switch shows without reloading. timeValue is
 * marked @Ignore, so Room never stores it.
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

@Entity(tableName = "FinancialCases")
data class FinancialCase(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "recordID")
    var recordId: String = "0",

    @ColumnInfo(name = "amount")
    var amount: String = "0",

    @ColumnInfo(name = "departmentDescEn")
    var departmentNameEn: String = "",

    @ColumnInfo(name = "departmentDesc")
    var departmentNameAr: String = "",

    @ColumnInfo(name = "crimeDescEn")
    var crimeDescEn: String = "",

    @ColumnInfo(name = "crimeDescAr")
    var crimeDescAr: String = "",

    @ColumnInfo(name = "circularTypeAr")
    var circularTypeAr: String = "",

    @ColumnInfo(name = "circularTypeEn")
    var circularTypeEn: String = "",

    @ColumnInfo(name = "dateLong")
    var date: Long = 0,

    @ColumnInfo(name = "date")
    var dateValue: String = "",

    @Ignore
    var timeValue: String? = null,
) : Serializable {

    val description: String
        get() = if (AlraRo.currentLanguage.isArabic) crimeDescAr else crimeDescEn

    val heading: String
        get() = if (AlraRo.currentLanguage.isArabic) departmentNameAr else departmentNameEn

    /**
     * Keys missing from the JSON come back from optString as empty strings, so recordId and amount
     * become empty instead of keeping their "0" defaults. timeValue is never set here.
     */
    constructor(jsonObject: JSONObject) : this() {
        recordId = jsonObject.optString("recordId")
        amount = jsonObject.optString("amount")

        departmentNameEn = jsonObject.optString("departmentDescEn")
        departmentNameAr = jsonObject.optString("departmentDesc")

        crimeDescEn = jsonObject.optString("crimeDescEn")
        crimeDescAr = jsonObject.optString("crimeDescAr")

        circularTypeAr = jsonObject.optString("circularTypeAr")
        circularTypeEn = jsonObject.optString("circularTypeEn")
        dateValue = jsonObject.optString("transactionDate")
        try {
            // Locale.US makes the day/month/year 24-hour pattern parse the same on any device
            // locale. The parsed time is read in the device's default time zone.
            val format = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
            val date = format.parse(jsonObject.optString("transactionDate"))
            // A null parse result also stores 0, the same as the default.
            this.date = (date?.time ?: 0L)
        } catch (e: Exception) {
            // an unparsable date keeps the default value
        }
    }
}
