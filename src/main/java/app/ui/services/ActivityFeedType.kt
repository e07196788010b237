package app.ui.services

/**
 * The kind of entry in the activity feed: a service transaction or a traffic violation.
 */
enum class ActivityFeedType {
    TRANSACTION,
    VIOLATION
}
