package app.model

/**
 * The unit of the offset added to a date picker's limit.
 */
enum class OffsetUnit {
    Day, Hour, Minute
}
