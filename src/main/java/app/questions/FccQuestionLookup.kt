/*
 * Holds one lookup entry with an integer id, listId and title.
 */
package app.questions

data class FccQuestionLookup(
    val id: Int,
    val listId: Int,
    val title: String,
) {

    override fun toString(): String {
        return "FCCQuestionLookup(id=$id, listId=$listId, title=$title)"
    }
}
