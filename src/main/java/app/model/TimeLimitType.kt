package app.model

/**
 * How a time picker's min or max limit is given: a fixed time (parsed with the field's format,
 * now when absent) or the value of another field, read when that field changes.
 */
enum class TimeLimitType {
    Time, OtherTime
}
