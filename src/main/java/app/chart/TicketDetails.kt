/*
 * Builds a ticket from a JSON object, where missing keys leave org.json's opt defaults of 0, false
 * or an empty string. The init block then reparses the date and time into display formats and
 * fills the inherited timestamp. The payment flags are computed on each read from the parsed
 * fields.
 */
package app.chart

import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class TicketDetails(jsonObject: JSONObject) : TicketBase() {
    override var ticketId: Long = 0
    var isRadarTicket: Boolean = false
    var beneficiaryId: String = ""
    var editable: Boolean = false
    override var beneficiary: String = ""
    override var ticketNumber: String = ""
    override var ticketDate: String = ""
    var payable: Int = 0
    override var blackPoints: Int = 0
    override var totalFine: Int = 0
    override var violation: String = ""
    override var ticketTime: String = ""
    override var location: String = ""
    var mustPresentLicense: Int = 0
    var isIconAvailable: Boolean = false
    var iconId: String = ""
    override var locationId: Int = 0
    var longitude: String = ""
    var latitude: String = ""
    override var vehicleSpeed: String = ""
    val isPayableStatusTwo: Boolean
        get() = payable == STATE_TWO

    val isLicenseRequired: Boolean
        get() = mustPresentLicense == STATE_TWO

    /**
     * True only when a payment flag equals 2, the beneficiary id is exactly "1" and editable is
     * set; an id of "01" makes it false.
     */
    override val isPayableOnline: Boolean
        get() = (isPayableStatusTwo || isLicenseRequired) && ("1" == beneficiaryId) && editable

    override val normalizedBeneficiaryId: String
        get() = beneficiaryId.lowercase()

    /**
     * Uses the same payment condition but requires the radarTicket flag instead of beneficiary and
     * editability.
     */
    override val isRadarChargeable: Boolean
        get() = (isPayableStatusTwo || isLicenseRequired) && isRadarTicket

    /**
     * These must stay above init, because Kotlin runs initializers in order; below it they would
     * be null and parsing would fail silently.
     */
    val ticketDateTimeFormat =
        SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US)
    val dateFormat = SimpleDateFormat("d/M/yyyy", Locale.US)
    /**
     * Outputs 12-hour time with a US AM/PM marker, so "14:05" becomes "02:05 PM"; dateFormat drops
     * leading zeros.
     */
    val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)

    init {
        this.ticketId = jsonObject.optLong("ticketId")
        this.isRadarTicket = jsonObject.optBoolean("radarTicket")
        this.beneficiaryId = jsonObject.optString("beneficiaryID")
        // Only the numeric value 1 counts as editable.
        this.editable = jsonObject.optInt("isEditable") == 1
        this.beneficiary = jsonObject.optString("beneficiary")
        jsonObject.optString("plateFrom")
        this.ticketNumber = jsonObject.optString("ticketNo")
        this.ticketDate = jsonObject.optString("ticketDate")
        this.payable = jsonObject.optInt("isPayable")
        jsonObject.optString("plateCategory")
        jsonObject.optString("penaltyFine")
        this.blackPoints = jsonObject.optInt("offenseBlackPionts")
        jsonObject.optString("plateCode")
        jsonObject.optString("plateNo")
        this.totalFine = jsonObject.optInt("ticketTotalFine")
        jsonObject.optInt("ticketFine")
        this.violation = jsonObject.optString("ticketViolation")
        this.ticketTime = jsonObject.optString("ticketTime")
        this.location = jsonObject.optString("location")
        this.mustPresentLicense = jsonObject.optInt("mustPresentLicenseViolation")
        jsonObject.optBoolean("circularTicket")
        jsonObject.optBoolean("licenseShouldbePresented")
        jsonObject.optString("knowledgeFee")
        jsonObject.optString("plateDescription")
        this.isIconAvailable = jsonObject.optBoolean("iconAvailable")
        this.iconId = jsonObject.optString("iconID")
        this.locationId = jsonObject.optInt("locationId")
        this.longitude = jsonObject.optString("gpsLocationLongitude")
        this.latitude = jsonObject.optString("gpsLocationLatitude")
        this.vehicleSpeed = jsonObject.optString("vehicleSpeed")

        // On success both fields are overwritten with display strings and timestamp gets epoch
        // milliseconds; on any exception they keep the raw JSON text and timestamp stays 0.
        try {
            val date = ticketDateTimeFormat.parse(String.format("%s %s", ticketDate, ticketTime))
            ticketDate = dateFormat.format(date)
            ticketTime = timeFormat.format(date)
            timestamp = date.time
        } catch (e: Exception) {
            // ignore
        }

    }

}
