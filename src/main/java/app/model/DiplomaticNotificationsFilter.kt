/*
 * Holds an optional entity and start and end dates for filtering notifications. The properties
 * ending in 2 only forward to the constructor fields, so data-class equality, copy and toString
 * cover just those three.
 */
package app.model

import app.spinner.Entity2
import java.io.Serializable
import java.util.Calendar

data class DiplomaticNotificationsFilter(
    var entity: Entity2? = null,
    var startDate: Calendar? = null,
    var endDate: Calendar? = null,
) : Serializable {
    // The notifications screen reads the fields under these names.
    var entity2: Entity2?
        get() = entity
        set(value) { entity = value }
    var startDate2: Calendar?
        get() = startDate
        set(value) { startDate = value }
    var endDate2: Calendar?
        get() = endDate
        set(value) { endDate = value }
}
