package com.alraro.app.ui.finepayment.models

import app.chart.TicketBase
import org.json.JSONObject

class ImpoundTicket(jsonObject: JSONObject, beneficiaryId: String, beneficiary: String, location: String) : TicketBase() {
    val vehicleConfiscationId: Long
    var bookingPeriod: String
    override var totalFine: Int
    var mobile: String? = null
    var violations = ArrayList<ImpoundViolation>()
    var plateDetails: String
    var impoundExist: Boolean
    var cannotPay: Boolean
    override var beneficiary: String
    var beneficiaryID: String
    var violoationLocation: String

    /**
     * The confiscation as the server sent it; saveSelectedTickets sends it back as the selected
     * confiscation.
     */
    private val json: String = jsonObject.toString()

    fun toJson(): JSONObject = JSONObject(json)

    /**
     * A smart impound is already booked for this vehicle, so neither another one nor a payment
     * can be started from the list.
     */
    val isSmartImpoundUnavailable: Boolean
        get() = impoundExist

    fun isSmartImpoundExisting(): Boolean = impoundExist

    /**
     * The confiscation period in days, as sent in bookingPeriod; 0 when it is not a number.
     */
    fun impoundDays(): String = bookingPeriod.trim().toIntOrNull()?.toString() ?: "0"

    val impoundMessage: String
        get() = bookingPeriod

    /**
     * Impound tickets carry the beneficiary they were issued for as their ticket source.
     */
    val ticketSource: String
        get() = beneficiaryID

    /**
     * Whether the user has to choose between home and smart impound; only vehicles that may be
     * kept at home (not already booked) offer the choice.
     */
    val isImpoundTypeRequired: Boolean
        get() = !impoundExist

    fun setOwnerMobile(mobile: String?) {
        this.mobile = mobile
    }

    override val violation: String
        get() = getViolationDescription()
    override val ticketId: Long
        get() = getId()
    override val ticketNumber: String
        get() = if (violations.isNotEmpty())
            violations[0].ticketNo.toString()
        else
            vehicleConfiscationId.toString()
    override val ticketDate: String
        get() = getDate()
    override val ticketTime: String
        get() = getTime()
    override val location: String
        get() = violoationLocation
    override val locationId: Int
        get() = 0
    override val blackPoints: Int
        get() = 0
    override val vehicleSpeed: String
        get() = ""
    override val isPayableOnline: Boolean
        get() = false
    override val isRadarChargeable: Boolean
        get() = false
    override val normalizedBeneficiaryId: String
        get() = beneficiaryID.lowercase()

    /**
     * Joins every violation description with ", "; with no violations the result is empty.
     */
    fun getViolationDescription(): String {
        var desc = ""
        violations.forEach {
            desc = if (desc.isEmpty())
                it.description
            else
                "$desc, ${it.description}"
        }
        return desc
    }

    /**
     * Uses the first violation's ticket number when there is one, otherwise the confiscation id,
     * matching ticketNumber.
     */
    fun getId(): Long {
        return if (violations.isNotEmpty())
            violations[0].ticketNo.toLong()
        else
            vehicleConfiscationId
    }

    /**
     * Date and time come only from the first violation; they are empty when there are none.
     */
    fun getDate(): String {
        return if (violations.isNotEmpty())
             violations[0].date
        else
            ""
    }

    fun getTime(): String {
        return if (violations.isNotEmpty())
            violations[0].time
        else
            ""
    }

    /**
     * Runs after the property initializers above, so violations already holds an empty list when
     * the array is absent.
     */
    init {
        vehicleConfiscationId = jsonObject.optLong("vehicleConfiscationId")
        bookingPeriod = jsonObject.optString("bookingPeriod")
        totalFine = jsonObject.optInt("totalFine")
        val numberOfBookingRequest = jsonObject.optString("numberOfBookingRequest")
        val plateCategory = jsonObject.optString("plateCategory")
        val plateCode = jsonObject.optString("plateCode")
        val plateSource = jsonObject.optString("plateSource")
        plateDetails = jsonObject.optString("plateDetails")
        val knowledgeFees = jsonObject.optString("knowledgeFees")
        cannotPay = jsonObject.optBoolean("cannotPay")
        impoundExist = jsonObject.optBoolean("smartImoundExist")
        // Null entries are skipped, so violations can hold fewer items than the JSON array.
        jsonObject.optJSONArray("violations")?.let { violations ->
            this.violations = ArrayList()
            for (i in 0 until violations.length()) {
                violations.optJSONObject(i)?.let {
                    this.violations.add(ImpoundViolation(it))
                }
            }
        }
        this.beneficiary = beneficiary
        beneficiaryID = beneficiaryId
        violoationLocation = location
    }
}
