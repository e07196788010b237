package app.enums

/**
 * How a form field depends on another: its visibility, its clickability, or its value.
 */
enum class DependencyType {
    VisibilityDependency, ClickDependency, ValueDependency
}
