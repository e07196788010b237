package questions

import app.questions.FieldType

/**
 * A question of the criminal complaint as its review reads it: where it stands (its section and
 * order), what it asks, its input kind and the file types it takes.
 */
interface Question {
    val questionId: String
    val sectionId: String
    val orderId: Int
    val descriptionText: String
    val dataType: FieldType
    val attachmentTypeList: List<String>
}
