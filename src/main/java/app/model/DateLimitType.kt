package app.model

/**
 * How a date picker's min or max limit is given: a fixed date (parsed with the field's format,
 * now when absent) or the value of another field, read when that field changes.
 */
enum class DateLimitType {
    Date, OtherDate
}
