package app.model

/**
 * The test a visibility dependency applies to the value of the field it depends on.
 */
enum class DependencyCondition {
    Valid, Equals, NotEquals, LessThan, GreaterThan
}
