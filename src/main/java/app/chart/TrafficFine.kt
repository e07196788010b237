/*
 * Parses a fine record from JSON into text fields and splits its combined date-time into separate
 * display date and time strings, which the three accessor methods return.
 */
package app.chart

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class TrafficFine(jsonObject: JSONObject) : Serializable {
    var description: String = ""
    var bookingPeriod: String = ""
    var insteadFine: String = ""
    var ticketNo: Long = 0L
    var ticketDateTime: String = ""
    /**
     * Expects 12-hour input with an AM/PM marker, unlike the 24-hour pattern TicketDetails parses.
     */
    val dateTimeFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US)

    val dateFormat: SimpleDateFormat = SimpleDateFormat("d/M/yyyy", Locale.US)

    val timeFormat: SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.US)

    var date: String = ""
    var time: String = ""

    init {
        description = jsonObject.optString("violationRglDescription")
        bookingPeriod = jsonObject.optString("violationBookingPeriod")
        insteadFine = jsonObject.optString("insteadOfBookingFine")
        ticketNo = jsonObject.optLong("ticketNo")
        jsonObject.optString("isTransferredToCourt")

        ticketDateTime = jsonObject.optString("ticketDateTime")

        // Any parse failure leaves date and time empty while ticketDateTime keeps the raw text, so
        // the accessors then return empty strings.
        try {
            val date = dateTimeFormat.parse(ticketDateTime)
            this.date = dateFormat.format(date)
            time = timeFormat.format(date)
        } catch (e: Exception) {
            // ignore
        }


    }

    fun formattedDate(): String = date

    fun formattedTime(): String = time

    fun violationDescription(): String = description

}
