package app.questions

/**
 * The input kind of a question, by the "dataType" code of the questions response.
 * The tree shows no codes: they follow the declaration order from 1.
 */
enum class FieldType(val code: Int) {
    EditText(1),
    Attachment(2),
    Map(3),
    Dropdown(4),
    MultiSelection(5),
    Flow(6)
}
