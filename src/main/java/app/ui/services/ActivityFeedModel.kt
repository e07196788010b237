/*
 * Holds one activity-feed entry under a parent service: its type, an optional transaction or
 * violation, and a Long date.
 */
package app.ui.services

import com.alraro.app.data.model.db.ActivityFeedTransaction
import com.alraro.app.data.model.db.ActivityFeedViolation

data class ActivityFeedModel(
    val parentServiceId: String,
    val type: ActivityFeedType,
    val transaction: ActivityFeedTransaction? = null,
    val violation: ActivityFeedViolation? = null,
    val date: Long
)
