/*
 * Holds mutable, nullable inquiry search criteria; every field defaults to null.
 */
package app.model

import app.spinner.Entity2
import java.io.Serializable
import java.util.Calendar

data class DiplomaticInquiriesFilter(
    var referenceNo: String? = null,
    var entity: Entity2? = null,
    var startDate: Calendar? = null,
    var endDate: Calendar? = null
) : Serializable
