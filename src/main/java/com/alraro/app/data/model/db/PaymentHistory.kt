/*
 * Stores payment records in the PaymentHistory Room table, either loaded by Room or parsed from a
 * server JSON object by the secondary constructor. The getters pick the service name for the
 * current language and render the stored epoch-millisecond date as text, caching that text in
 * ignored fields that are never persisted.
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

@Entity(tableName = "PaymentHistory")
data class PaymentHistory(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "serviceID")
    var serviceId: String = "0",

    @ColumnInfo(name = "parentID")
    var parentId: String = "",

    @ColumnInfo(name = "referenceID")
    var referenceId: String = "",

    @ColumnInfo(name = "spsId")
    var spsId: String = "",

    @ColumnInfo(name = "serviceNameEn")
    var serviceNameEn: String = "",

    @ColumnInfo(name = "serviceNameAr")
    var serviceNameAr: String = "",

    @ColumnInfo(name = "amount")
    var amount: String = "",

    @ColumnInfo(name = "status")
    var status: Int = -1,

    @ColumnInfo(name = "transactionTimeLong")
    var date: Long = 0,

    @Ignore
    var dateValue: String? = null,

    @Ignore
    var timeValue: String? = null
) : Serializable {

    /**
     * Keys missing from the JSON become empty strings or 0 through optString and optInt; parentId
     * is not read and keeps its default.
     */
    constructor(jsonObject: JSONObject) : this() {
        serviceId = jsonObject.optString("serviceID")
        referenceId = jsonObject.optString("referenceID")
        spsId = jsonObject.optString("spsId")
        serviceNameEn = jsonObject.optString("serviceNameEn")
        serviceNameAr = jsonObject.optString("serviceNameAr")
        amount = jsonObject.optString("amount")
        status = jsonObject.optInt("status")

        // Keeps only the text before the first dot, so an amount of "12.500" is stored as "12".
        val amountPars = amount.split(".")
        if (amountPars.isNotEmpty()) {
            amount = amountPars[0]
        }

        // The timestamp is read in US locale with a 12-hour clock and AM/PM marker; a missing or
        // unparsable value leaves date at 0.
        try {
            val format = SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US)
            date = format.parse(jsonObject.optString("transactionDateTime"))?.time ?: 0L
        } catch (e: Exception) {
        }
    }

    fun getHeading(): String {
        return if (AlraRo.currentLanguage.isArabic()) serviceNameAr else serviceNameEn
    }

    /**
     * Formats once and caches in dateValue, so later changes to date do not show in the returned
     * text.
     */
    fun getTransactionDate(): String {
        return dateValue ?: SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date).also { dateValue = it }
    }

    fun getTransactionTime(): String {
        return timeValue ?: SimpleDateFormat("hh:mm a", Locale.US).format(date).also { timeValue = it }
    }
}
