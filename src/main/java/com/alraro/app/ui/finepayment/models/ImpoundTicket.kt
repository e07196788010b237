package com.alraro.app.ui.finepayment.models

import org.json.JSONObject

class ImpoundTicket(jsonObject: JSONObject, beneficiaryId: String, beneficiary: String, location: String) : TrafficTicket() {
    val vehicleConfiscationId: Long
    var bookingPeriod: String
    var totalFine: Int
    var mobile: String? = null
    var violations = ArrayList<ImpoundViolation>()
    var plateDetails: String
    var impoundExist: Boolean
    var beneficiary: String
    var beneficiaryID: String
    var violoationLocation: String

    /**
     * Joins every violation description with ", "; with no violations the result is empty.
     */
    override fun getViolationDescription(): String {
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
     * matching getTicketNumber.
     */
    override fun getId(): Long {
        return if (violations.isNotEmpty())
            violations[0].ticketNo.toLong()
        else
            vehicleConfiscationId
    }

    /**
     * Date and time come only from the first violation; they are empty when there are none.
     */
    override fun getDate(): String {
        return if (violations.isNotEmpty())
             violations[0].date
        else
            ""
    }

    override fun getTime(): String {
        return if (violations.isNotEmpty())
            violations[0].time
        else
            ""
    }

    override fun getTicketNumber(): String {
        return if (violations.isNotEmpty())
            violations[0].ticketNo.toString()
        else
            vehicleConfiscationId.toString()
    }

    /**
     * Returns the response's total as given rather than adding up violation amounts.
     */
    override fun getFine(): Int {
        return totalFine
    }

    /**
     * Impound tickets can never be modified.
     */
    override fun canModify(): Boolean {
        return false
    }

    override fun getBeneficiaryId(): String {
        return beneficiaryID
    }

    override fun getBeneficiaryName(): String {
        return beneficiary
    }

    override fun getLocation(): String {
        return violoationLocation
    }

    /**
     * Always 0 here, as are black points.
     */
    override fun getLocId(): Int {
        return 0
    }

    override fun getBlackPoints(): Int {
        return 0
    }

    override fun isRadarTicket(): Boolean {
        return false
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
        val cannotPay = jsonObject.optBoolean("cannotPay")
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
