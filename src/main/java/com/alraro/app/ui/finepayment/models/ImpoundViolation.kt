/*
 * Builds an impound violation record from a JSON object, copying each field with optString or
 * optLong so absent keys become empty strings or zero, then splits the ticket date-time into the
 * separate date and time strings that date and time return.
 */
package com.alraro.app.ui.finepayment.models

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONObject

class ImpoundViolation(jsonObject: JSONObject) : Serializable {

    val dateTimeFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US)
    val dateFormat = SimpleDateFormat("d/M/yyyy", Locale.US)
    val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)

    var violationRglDescription: String
    var violationBookingPeriod: String
    var insteadOfBookingFine: String
    var ticketNo: Long
    var ticketDateTime: String
    var ticketDate: String = ""
    var ticketTime: String = ""


    val date: String
        get() = ticketDate

    val time: String
        get() = ticketTime

    val description: String
        get() = violationRglDescription

    init {
        this.violationRglDescription = jsonObject.optString("violationRglDescription")
        this.violationBookingPeriod = jsonObject.optString("violationBookingPeriod")
        this.insteadOfBookingFine = jsonObject.optString("insteadOfBookingFine")
        this.ticketNo = jsonObject.optLong("ticketNo")
        jsonObject.optString("isTransferredToCourt")
        this.ticketDateTime = jsonObject.optString("ticketDateTime")

        // The 12-hour input keeps its time as "02:30 PM" while the day and month lose leading
        // zeros, so 07 becomes 7; any parse failure leaves both fields empty.
        try {
            val parse = dateTimeFormat.parse(this.ticketDateTime)
            this.ticketDate = dateFormat.format(parse!!)
            this.ticketTime = timeFormat.format(parse)
        } catch (ignored: Exception) {
        }

    }
}
