/*
 * Holds one question read from a JSON response and exposes it through the questions.Question
 * interface. Parser.parse turns a single JSON object into a question. It uses org.json opt reads,
 * so a missing key gives a default value instead of an exception. The language of the description
 * is chosen at parse time from AlraRo.instance.isArabic(). parseList finds the nested question
 * array and parses each object entry in order.
 */
package app.questions

import android.text.TextUtils
import fields.EditTextType
import com.alraro.app.AlraRo
import org.json.JSONObject

data class FccQuestion(
    val id: String,
    val parentQuesId: String,
    val stepId: String,
    val listId: Int,
    val description: String,
    override val dataType: FieldType,
    val editTextType: EditTextType,
    val attachmentTypeIds: List<String>,
    val conditionalValue: String,
    val isAttachmentRequired: Boolean,
    override val orderId: Int
) : questions.Question {

    /**
     * The interface properties are getters that forward to the data-class fields, so each value is
     * stored only once.
     */
    override val questionId: String get() = id
    override val sectionId: String get() = stepId
    override val descriptionText: String get() = description
    override val attachmentTypeList: List<String> get() = attachmentTypeIds

    override fun toString(): String {
        return "FCCQuestion(id=$id, parentQuesId=$parentQuesId, stepId=$stepId, listId=$listId, description=$description, dataType=$dataType, editTextType=$editTextType, attachmentTypeIds=$attachmentTypeIds, conditionalValue=$conditionalValue, isAttachmentRequired=$isAttachmentRequired, orderId=$orderId)"
    }

    companion object Parser {
        fun parse(json: JSONObject): FccQuestion {
            // attachmentTypes is split on commas, each piece is trimmed, and only all-digit pieces
            // are kept, so "3, 5,x" gives ["3","5"]. isAttachmentRequired is true only when the
            // stored integer is 1.
            return FccQuestion(
                id = json.optString("id"),
                parentQuesId = json.optString("parentQuesId").trim(),
                stepId = json.optString("stepId"),
                listId = json.optInt("listId"),
                description = json.optString(
                    if (AlraRo.instance.isArabic()) {
                        "descAR"
                    } else {
                        "descEN"
                    }
                ).trim(),
                dataType = FieldType.values().find {
                    // A code with no matching FieldType, including the 0 that optInt returns for a
                    // missing key without a match, falls back to EditText.
                    it.code == json.optInt("dataType")
                } ?: FieldType.EditText,
                editTextType = if (TextUtils.isDigitsOnly(json.optString("dataValidationType"))) {
                    // A non-numeric dataValidationType skips the lookup and goes straight to Text.
                    // A numeric value with no matching code also ends as Text.
                    EditTextType.values().find {
                        it.code == json.optInt("dataValidationType")
                    } ?: EditTextType.Text
                } else {
                    EditTextType.Text
                },
                attachmentTypeIds = json.optString("attachmentTypes")
                    .split(",").map { it.trim() }.filter { TextUtils.isDigitsOnly(it) },
                conditionalValue = json.optString("conditionalvalue").trim(),
                isAttachmentRequired = json.optInt("isAttachmentRequired") == 1,
                orderId = json.optInt("orderId")
            )
        }

        /**
         * Returns an empty list when questionsList or its question array is absent. Array entries
         * that are not objects are skipped, and the rest keep their array order.
         */
        fun parseList(response: JSONObject): List<FccQuestion> {
            val array = mutableListOf<FccQuestion>()
            response
                .optJSONObject("questionsList")?.optJSONArray("question")?.let { array_ ->
                    for (i in 0..array_.length() - 1) {
                        array_.optJSONObject(i)?.let {
                            array.add(parse(it))
                        }
                    }
                }
            return array
        }
    }

}
