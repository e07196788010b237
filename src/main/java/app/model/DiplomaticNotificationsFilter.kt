package app.model

import app.spinner.Entity2
import java.io.Serializable
import java.util.Calendar

/**
 * Serializable, so every field's type must be serializable too; all start null.
 */
data class DiplomaticNotificationsFilter(
    var entity: Entity2? = null,
    var startDate: Calendar? = null,
    var endDate: Calendar? = null,
) : Serializable
