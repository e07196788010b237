package app.forms.options

/**
 * Which of the two options of a boolean choice or switch field is selected.
 */
enum class SelectionOption {
    Positive, Negative
}
