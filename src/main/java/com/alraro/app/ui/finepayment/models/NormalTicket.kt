/*
 * Builds a traffic ticket from a JSON object, storing the fields it keeps with optString, optInt
 * or optBoolean defaults, and exposes them through the TrafficTicket properties. The init block
 * runs after the property initializers, so the three formats already exist when it reformats the
 * 24-hour date and time into display strings and records the timestamp. Payability comes from two
 * integer codes, which gate both the radar flag and canModify.
 */
package com.alraro.app.ui.finepayment.models

import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONObject

class NormalTicket(jsonObject: JSONObject) : TrafficTicket() {

    val dateTimeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US)
    val dateFormat = SimpleDateFormat("d/M/yyyy", Locale.US)
    val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)

    var ticketId: Long
    var radarTicket: Boolean
    var beneficiaryID: String
    var beneficiary: String
    var ticketNo: String
    var ticketDate: String
    var isPayable: Int
    var offenseBlackPoints: Int
    var ticketTotalFine: Int
    var ticketViolation: String
    var ticketTime: String
    var violationLocation: String
    var mustPresentLicenseViolation: Int
    var iconAvailable: Boolean
    var iconID: String
    var locationId: Int
    var gpsLocationLongitude: String
    var gpsLocationLatitude: String

    /**
     * True only for radar tickets that are also payable under either code; a radar ticket with
     * neither code equal to 2 reports false.
     */
    override val isRadarTicket: Boolean
        get() = (isPayableTicket || isPayableWithLicenseTicket) && radarTicket

    /**
     * Only the code 2 counts as payable; any other value, including the 0 default for a missing
     * key, does not.
     */
    val isPayableTicket: Boolean
        get() = isPayable == 2

    val isPayableWithLicenseTicket: Boolean
        get() = mustPresentLicenseViolation == 2

    /**
     * Lowercased with the device's default locale on every read; the stored beneficiaryID keeps
     * its original case.
     */
    override val beneficiaryId: String
        get() = beneficiaryID.lowercase(Locale.getDefault())

    override val beneficiaryName: String
        get() = beneficiary

    override val ticketNumber: String
        get() = ticketNo

    override val violationDescription: String
        get() = ticketViolation

    override val id: Long
        get() = ticketId

    override val date: String
        get() = ticketDate

    override val blackPoints: Int
        get() = offenseBlackPoints

    override val fine: Int
        get() = ticketTotalFine

    override val time: String
        get() = ticketTime

    override val location: String
        get() = violationLocation

    override val locId: Int
        get() = locationId

    /**
     * Requires one of the two payable codes, then compares the raw beneficiaryID, not the
     * lowercased one, with "1", so a payable ticket for any other beneficiary returns false.
     */
    override fun canModify(): Boolean {
        if (!isPayableTicket && !isPayableWithLicenseTicket) {
            return false
        }
        return "1" == beneficiaryID
    }

    init {
        this.ticketId = jsonObject.optLong("ticketId")
        this.radarTicket = jsonObject.optBoolean("radarTicket")
        this.beneficiaryID = jsonObject.optString("beneficiaryID")
        this.beneficiary = jsonObject.optString("beneficiary")
        jsonObject.optString("plateFrom")
        this.ticketNo = jsonObject.optString("ticketNo")
        this.ticketDate = jsonObject.optString("ticketDate")
        this.isPayable = jsonObject.optInt("isPayable")
        jsonObject.optString("plateCategory")
        jsonObject.optString("penaltyFine")
        this.offenseBlackPoints = jsonObject.optInt("offenseBlackPionts")
        jsonObject.optString("plateCode")
        jsonObject.optString("plateNo")
        this.ticketTotalFine = jsonObject.optInt("ticketTotalFine")
        jsonObject.optInt("ticketFine")
        this.ticketViolation = jsonObject.optString("ticketViolation")
        this.ticketTime = jsonObject.optString("ticketTime")
        this.violationLocation = jsonObject.optString("location")
        this.mustPresentLicenseViolation = jsonObject.optInt("mustPresentLicenseViolation")
        jsonObject.optBoolean("circularTicket")
        jsonObject.optBoolean("licenseShouldbePresented")
        jsonObject.optString("knowledgeFee")
        jsonObject.optString("plateDescription")
        this.iconAvailable = jsonObject.optBoolean("iconAvailable")
        this.iconID = jsonObject.optString("iconID")
        this.locationId = jsonObject.optInt("locationId")
        this.gpsLocationLongitude = jsonObject.optString("gpsLocationLongitude")
        this.gpsLocationLatitude = jsonObject.optString("gpsLocationLatitude")

        // set date and time
        try {
            // Joins the raw date and time before either is overwritten, so with the "dd/MM/yyyy
            // HH:mm" pattern a time of 14:30 yields ticketTime "02:30 PM" and a day or month loses
            // its leading zero. The timestamp is epoch milliseconds read in the default time zone.
            // If parsing fails, both strings keep their raw values and timestamp stays 0.
            val parse = dateTimeFormat.parse("$ticketDate $ticketTime")
            ticketDate = dateFormat.format(parse!!)
            ticketTime = timeFormat.format(parse)
            setTime(parse.time)
        } catch (ignored: Exception) {
        }
    }

}
