package fields

/**
 * The validation kind of a text field, by the "dataValidationType" code of the questions response.
 * The tree shows no codes: they follow the declaration order from 1.
 */
enum class EditTextType(val code: Int) {
    Text(1)
}
