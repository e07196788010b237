package app.model

import app.spinner.Entity2
import java.io.Serializable
import java.util.Calendar

/**
 * Serializing this needs the Entity2 and Calendar values to be serializable as well.
 */
data class SalesFilter(
    var status: Entity2? = null,
    var salePerson: Entity2? = null,
    var startDate: Calendar? = null,
    var endDate: Calendar? = null
    ) : Serializable
