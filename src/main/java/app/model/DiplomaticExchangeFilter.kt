/*
 * Holds optional filter criteria for diplomatic exchange requests: a reference number, a request
 * type and a date range. Each is nullable, so any of them can be left unset.
 */
package app.model

import app.spinner.Entity2
import java.io.Serializable
import java.util.Calendar

data class DiplomaticExchangeFilter(var referenceNo: String? = null , var requestType: Entity2? = null, var startDate: Calendar? = null, var endDate: Calendar? = null):
    Serializable {
    override fun toString(): String {
        return "DiplomaticExchangeFilter(referenceNo=$referenceNo, requestType=$requestType, startDate=$startDate, endDate=$endDate)"
    }

    // The exchange inquiries screen and its filter dialog read the fields under these names.
    var referenceNoValue: String?
        get() = referenceNo
        set(value) { referenceNo = value }
    /**
     * Writes through this name land in requestType, so copy() and equals() still see them; those
     * cover only constructor properties.
     */
    var requestTypeValue: Entity2?
        get() = requestType
        set(value) { requestType = value }
    var startDateValue: Calendar?
        get() = startDate
        set(value) { startDate = value }
    var endDateValue: Calendar?
        get() = endDate
        set(value) { endDate = value }
}
