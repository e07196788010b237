package app.model

import app.spinner.Entity2
import java.io.Serializable
import java.util.Calendar

/**
 * Every field is nullable and defaults to null, so an empty filter holds no values.
 */
data class DiplomaticExchangeFilter(var referenceNo: String? = null , var requestType: Entity2? = null, var startDate: Calendar? = null, var endDate: Calendar? = null):
    Serializable {
    override fun toString(): String {
        return "DiplomaticExchangeFilter(referenceNo=$referenceNo, requestType=$requestType, startDate=$startDate, endDate=$endDate)"
    }
}
