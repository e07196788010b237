/*
 * Builds a bounced-cheque questionnaire from a question list and posts the user's answers back to
 * the server. getQuestions gets the list, either from the server or from inline JSON.
 * parseQuestions turns each question into native widget descriptions through addQuestion, appends
 * a submit button and hands the whole form to the base form's addViews(formObj). When the base
 * form reports completion, onFormCompleted reads each widget's value from params using the
 * companion-object keys and builds answersArray. onFormFinalized then sends that array with the
 * reference number through submitAnswers. questionIds is filled only during parsing and sets the
 * order of the answers, so parsing must happen before completion.
 */
package com.alraro.app.ui.nativeservices.rbc

import android.widget.Toast
import com.alraro.app.R
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.ui.nativeservices.common.InputFormFragment
import com.alraro.app.ui.nativeservices.customviews.NativeBoolean
import com.alraro.app.ui.nativeservices.customviews.NativeDropdown
import com.alraro.app.ui.nativeservices.customviews.NativeEditText
import com.alraro.app.ui.nativeservices.customviews.NativeLabel
import com.alraro.app.ui.nativeservices.customviews.NativeRadioGroup
import com.alraro.app.ui.nativeservices.interfaces.NativeFormStatusListener
import com.alraro.app.utils.LanguageUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * The fragment is its own NativeFormStatusListener, so the base form's completion and finalization
 * callbacks arrive in onFormCompleted and onFormFinalized below.
 */
class RBCQuestionsFragment : InputFormFragment(), NativeFormStatusListener {
    /**
     * When true, questions come from the inline JSON instead of the server, and each answer also
     * carries its question text. The bank field also gets a preset value, and finalization sends
     * nothing.
     */
    val IS_TESTING = false

    /**
     * Question ids in the order the response listed them. onFormCompleted walks this list, so it
     * decides which answers are sent and in what order; a repeated id is added again and yields a
     * second answer.
     */
    val questionIds = ArrayList<Int>()
    /**
     * Trimmed, localized question text keyed by id; a later entry with the same id overwrites an
     * earlier one. It is only copied into the payload when IS_TESTING is true.
     */
    val questionTitles = HashMap<Int, String>()
    /**
     * Null until the form is first completed and rebuilt from scratch on each completion;
     * onFormFinalized sends nothing while it is null.
     */
    var answersArray: JSONArray? = null

    /**
     * On the server path the response arrives later, so the listener is set before the form
     * exists. With IS_TESTING the form is built inside getQuestions, before this assignment runs.
     */
    override fun addViews() {
        getQuestions()
        formStatusListener = this
    }

    fun getQuestions() {
        if (IS_TESTING) {
            // The inline response has the same shape parseQuestions expects: Entries.Entry, an
            // array of objects with id, descAr and descEn, here for ids 1 to 9.
            val response =
                JSONObject("{\"Entries\":{\"Entry\":[{\"id\":1,\"descAr\":\"\u0645\u0627 \u0627\u0633\u0645 \u0627\u0644\u0633\u0627\u062d\u0628 (\u0627\u0644\u0645\u0648\u0642\u0639 \u0639\u0644\u0649 \u0627\u0644\u0634\u064a\u0643 / \u0627\u0644\u0634\u064a\u0643\u0627\u062a) \u0623\u0639\u0644\u0627\u0647\u061f\",\"descEn\":\"Who signed the cheque/cheques mentioned above?\\n\"},{\"id\":2,\"descAr\":\"\u0645\u0627 \u0647\u0648 \u0645\u0628\u0644\u063a \u0627\u0644\u0634\u064a\u0643 / \u0627\u0644\u0634\u064a\u0643\u0627\u062a\u061f\",\"descEn\":\"What were the cheque/cheques in return for?\\n\"},{\"id\":3,\"descAr\":\"\u0645\u0643\u0627\u0646 \u0627\u0633\u062a\u0644\u0627\u0645 \u0627\u0644\u0634\u064a\u0643 / \u0627\u0644\u0634\u064a\u0643\u0627\u062a\u061f\",\"descEn\":\"Where did you received the cheque/cheques ?\\n\"},{\"id\":4,\"descAr\":\"\u0645\u0646 \u0647\u0648 \u0627\u0644\u0645\u0633\u062a\u0641\u064a\u062f \u0645\u0646 \u0627\u0644\u0634\u064a\u0643 / \u0627\u0644\u0634\u064a\u0643\u0627\u062a\u061f\",\"descEn\":\"Who is the beneficiary of the cheque/cheques?\\n\"},{\"id\":5,\"descAr\":\"\u0647\u0644 \u062a\u0645 \u062f\u0641\u0639 \u0623\u064a \u062c\u0632\u0621 \u0645\u0646 \u0627\u0644\u0645\u0628\u0644\u063a \u0627\u0644\u0627\u062c\u0645\u0627\u0644\u064a \u0644\u0644\u0634\u064a\u0643 / \u0627\u0644\u0634\u064a\u0643\u0627\u062a\u061f  \u0645\u0627 \u0647\u0648 \u0627\u0644\u0645\u0628\u0644\u063a \u0627\u0644\u0630\u064a \u062a\u0645 \u062f\u0641\u0639\u0647\u061f\",\"descEn\":\"Was part of the cheque/cheques total amount paid? Specify the amount \\n\"},{\"id\":6,\"descAr\":\"\u0647\u0644 \u062a\u0645 \u0641\u062a\u062d \u0628\u0644\u0627\u063a \u0645\u0633\u0628\u0642 \u0636\u062f \u0627\u0644\u0645\u0630\u0643\u0648\u0631 \u0628\u0646\u0641\u0633 \u0627\u0644\u0645\u0648\u0636\u0648\u0639 \u0623\u0648 \u0627\u0644\u0645\u0639\u0627\u0645\u0644\u0629\u061f\",\"descEn\":\"Have you opened a case or a police report against cheque/cheques issuer?\\n\"},{\"id\":7,\"descAr\":\"\u0647\u0644 \u062a\u0645 \u0627\u0644\u062a\u0639\u0627\u0645\u0644 \u0645\u0639 \u0627\u0644\u0633\u0627\u062d\u0628 (\u0635\u0627\u062d\u0628 \u0627\u0644\u0634\u064a\u0643)  \u0634\u062e\u0635\u064a\u0627 \u0641\u064a \u0627\u0644\u0628\u0644\u0627\u063a \u0627\u0639\u0644\u0627\u0647 \u061f\",\"descEn\":\"Did you personally deal with signatory of cheque ?\"},{\"id\":8,\"descAr\":\"\u0645\u0627 \u0647\u0648 \u0627\u0633\u0645 \u0627\u0644\u0628\u0646\u0643 \u0627\u0644\u0645\u0633\u062d\u0648\u0628 \u0639\u0644\u064a\u0647 \u0627\u0644\u0634\u064a\u0643 / \u0627\u0644\u0634\u064a\u0643\u0627\u062a \u061f\",\"descEn\":\"State the name of the bank that issued the cheque?\"},{\"id\":9,\"descAr\":\"\u0647\u0644 \u0644\u062f\u064a\u0643 \u0623\u0642\u0648\u0627\u0644 \u0627\u062e\u0631\u0649 \u062a\u0648\u062f \u0627\u0636\u0627\u0641\u062a\u0647\u0627 \u0645\u0639 \u0645\u062c\u0645\u0644 \u0623\u0642\u0648\u0627\u0644\u0643\u061f\",\"descEn\":\"Do you have any additional statement to add?\\n\"}]}}")
            parseQuestions(response)
        } else {
            // A successful response goes through the same parseQuestions path. A failure only
            // shows a toast, and no form is built.
            dpRequest.build().getRBCQuestions(object : DPRequestHandler {
                override fun requestRecieved(response: JSONObject?) {
                    parseQuestions(response)
                }

                override fun requestFailed(error: DPRequestError?) {
                    Toast.makeText(getContext(), getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Flattens every answer into one readable string per question, built from localized labels.
     * Dropdown answers are read from the field key with "_display_temp" appended rather than from
     * the plain key. Example: name X and nationality Y for SIGNED_BY give "<name label>: X,
     * <nationality label>: Y".
     */
    override fun onFormCompleted(params: HashMap<String, Any>) {
        answersArray = JSONArray()

        questionIds.forEach { id ->
            val questionObj = JSONObject()
            // Ids 1 to 9 are assembled from their dedicated fields. Any other id reads the
            // free-text field that addDefault registered under the id's string form.
            var answerObj: Any? = when (id) {
                SIGNED_BY -> {
                    // Both casts require the key to hold a String, so a missing entry throws here
                    // instead of producing an empty answer.
                    String.format(
                        Locale.US, "%s: %s, %s: %s",
                        getString(R.string.rbc_question_label_name),
                        params[SIGNED_BY_NAME] as String,
                        getString(R.string.rbc_question_label_nationality),
                        params["${SIGNED_BY_NATIONALITY}_display_temp"] as String
                    )
                }
                AMOUNT_ON_CHEQUE -> {
                    // For example, amount "500" with currency text "AED" gives "500 AED".
                    String.format(
                        Locale.US, "%s %s",
                        params[AMOUNT_ON_CHEQUE_VALUE] as String,
                        params["${AMOUNT_ON_CHEQUE_CURRENCY}_display_temp"] as String
                    )
                }
                AREA_IN_DUBAI -> {
                    val latitude = params["${AREA_IN_DUBAI_VALUE}_LAT"]
                    val longitude = params["${AREA_IN_DUBAI_VALUE}_LON"]
                    val address = params["${AREA_IN_DUBAI_VALUE}_ADDRESS"]
                    val radius = params["${AREA_IN_DUBAI_VALUE}_RADIUS"]
                    // Only the address text under the _ADDRESS suffix becomes the answer; if it is
                    // absent, the answer turns into an empty string below.
                    address
                }
                BENEFICIARY -> {
                    // Any type other than BENEFICIARY_TYPE_PERSON, including a missing one, gets
                    // the company label. The name is not cast, so a missing name is formatted as
                    // "null".
                    if (params[BENEFICIARY_TYPE] == BENEFICIARY_TYPE_PERSON) {
                        String.format(
                            Locale.US, "%s: %s",
                            getString(R.string.rbc_question_label_person),
                            params[BENEFICIARY_NAME]
                        )
                    } else {
                        String.format(
                            Locale.US, "%s: %s",
                            getString(R.string.rbc_question_label_company),
                            params[BENEFICIARY_NAME]
                        )
                    }
                }
                AMOUNT_PAID -> {
                    // A yes gives "<yes label>, <amount> <currency>", for example "Yes, 200 AED";
                    // any other choice gives only the no label. The type entry must be present as
                    // a String.
                    if (params[AMOUNT_PAID_TYPE] as String == AMOUNT_PAID_TYPE_YES) {
                        String.format(
                            Locale.US,
                            "%s, %s %s",
                            getString(R.string.rbc_question_label_yes),
                            params[AMOUNT_PAID_VALUE] as String,
                            params["${AMOUNT_PAID_CURRENCY}_display_temp"] as String
                        )
                    } else {
                        getString(R.string.rbc_question_label_no)
                    }
                }
                IS_CASE_OPENED -> {
                    // This radio group stores the localized yes or no text itself as its value
                    // (see addCaseDetails), so the value is sent unchanged.
                    params[IS_CASE_OPENED_VALUE]
                }
                DEALT_PERSONALLY -> {
                    // A yes gives "<yes label>, <details>"; the details entry is not cast, so a
                    // missing one prints as "null".
                    if (params[DEALT_PERSONALLY_TYPE] as String == DEALT_PERSONALLY_TYPE_YES) {
                        String.format(
                            Locale.US,
                            "%s, %s",
                            getString(R.string.rbc_question_label_yes),
                            params[DEALT_PERSONALLY_VALUE]
                        )
                    } else {
                        getString(R.string.rbc_question_label_no)
                    }
                }
                BANK -> {
                    params[BANK_NAME]
                }
                COMMENTS -> {
                    // The typed comment is sent only when yes is chosen; otherwise the answer is
                    // the no label.
                    if (params[COMMENTS_TYPE] as String == COMMENTS_TYPE_YES) {
                        params[COMMENTS_VALUE]
                    } else {
                        getString(R.string.rbc_question_label_no)
                    }
                }
                else -> {
                    params[id.toString()]
                }
            }

            // org.json's put with a null value removes the key instead of storing it, so without
            // this default the answer field would be missing from the object.
            if (answerObj == null) {
                answerObj = ""
            }

            questionObj.put("questionId", id)
            // The question text goes into the payload only in testing mode; the server path sends
            // just id and answer.
            if (IS_TESTING) {
                questionObj.put("question", questionTitles[id])
            }
            questionObj.put("answer", answerObj)
            answersArray?.put(questionObj)
        }
    }

    /**
     * Nothing is sent in testing mode, or when onFormCompleted has not yet built answersArray.
     * getReferenceNo() must return non-null here, because the !! throws otherwise.
     */
    override fun onFormFinalized(params: HashMap<String, Any>, requestName: String?) {
        if (IS_TESTING) {

        } else {
            answersArray?.let {
                val args = HashMap<String, Any>()
                args["referenceNo"] = getReferenceNo()!!
                args["questions"] = it
                submitAnswers(args)
            }
        }
    }

    /**
     * Walks Entries.Entry. If any level is missing (null response, no Entries object, no Entry
     * array), it stops silently and no form is built. Entries that are not objects are skipped.
     * Views keep the order of the response, followed by a submit button that carries the same
     * request name submitAnswers posts to.
     */
    fun parseQuestions(response: JSONObject?) {
        response?.let {
            val entriesObj = it.optJSONObject("Entries")
            entriesObj?.let { entriesObj ->
                val jsonArray = entriesObj.optJSONArray("Entry")

                jsonArray?.let { questionArray ->
                    val jsonArray = JSONArray()
                    for (i in 0 until questionArray.length()) {
                        val questionObj = questionArray.optJSONObject(i)
                        questionObj?.let { question ->
                            addQuestion(jsonArray, question)
                        }
                    }

                    // add submit button
                    val buttonObj = JSONObject()
                    buttonObj.put("type", "button")
                    buttonObj.put("action", "submit")
                    buttonObj.put("title", "native_eCrime_submit")
                    buttonObj.put("request_name", "bouncedcheque/saveBouncedChequeQuestionsRequest")
                    jsonArray.put(buttonObj)

                    val formObj = JSONObject()
                    formObj.put("views", jsonArray)
                    // Calls the base class's addViews overload that takes the assembled form, not
                    // this fragment's no-argument override.
                    addViews(formObj)
                }
            }
        }
    }

    /**
     * Picks descAr or descEn by the current language and trims it, which removes the trailing
     * newlines some English texts carry. A missing text becomes "" through optString. A missing id
     * becomes 0 through optInt, which falls through to addDefault with key "0".
     */
    fun addQuestion(jsonArray: JSONArray, question: JSONObject) {
        val label = if (LanguageUtils.getCurrentLanguage().isArabic) {
            question.optString("descAr")
        } else {
            question.optString("descEn")
        }.trim()

        val id = question.optInt("id")

        questionIds.add(id)
        questionTitles[id] = label

        // Ids 1 to 9 get dedicated widgets whose keys match the branches in onFormCompleted. Any
        // other id gets a label and a text field, which the else branch there reads back.
        when (id) {
            SIGNED_BY -> {
                addChequeSignedByDetails(jsonArray, label)
            }
            AMOUNT_ON_CHEQUE -> {
                addChequeAmountDetails(jsonArray, label)
            }
            AREA_IN_DUBAI -> {
                addAreaDetails(jsonArray, label)
            }
            BENEFICIARY -> {
                addBeneficiaryDetails(jsonArray, label)
            }
            AMOUNT_PAID -> {
                addPaidAmountDetails(jsonArray, label)
            }
            IS_CASE_OPENED -> {
                addCaseDetails(jsonArray, label)
            }
            DEALT_PERSONALLY -> {
                addPersonInvolved(jsonArray, label)
            }
            BANK -> {
                addBank(jsonArray, label)
            }
            COMMENTS -> {
                addComments(jsonArray, label)
            }
            else -> {
                addDefault(jsonArray, label, id)
            }
        }
    }

    /**
     * The field key is the id as text, for example id 12 gives "12", which is exactly what
     * params[id.toString()] looks up at completion.
     */
    fun addDefault(jsonArray: JSONArray, label: String, id: Int) {

        val labelObj = NativeLabel.create(label)
        jsonArray.put(labelObj)

        val editTextObj = NativeEditText.create(
            id.toString(),
            "text",
            "text",
            "",
            null,
            null,
            false,
            false
        )
        jsonArray.put(editTextObj)
    }

    fun addChequeSignedByDetails(jsonArray: JSONArray, label: String) {
        val labelObj = NativeLabel.create(label)
        jsonArray.put(labelObj)

        val nameObj = NativeEditText.create(
            SIGNED_BY_NAME,
            "text",
            "text", "name", null, null, false, false
        )
        jsonArray.put(nameObj)

        // The selection is read back at completion under SIGNED_BY_NATIONALITY with
        // "_display_temp" appended.
        val nationalityObj = NativeDropdown.create(
            SIGNED_BY_NATIONALITY, "nationality", "native_eCrime_nationality", "selection",false
        )
        jsonArray.put(nationalityObj)
    }

    fun addChequeAmountDetails(jsonArray: JSONArray, label: String) {
        val labelObj = NativeLabel.create(label)
        jsonArray.put(labelObj)

        val amountObj = NativeEditText.create(
            AMOUNT_ON_CHEQUE_VALUE,
            "number",
            "amount", "rbc_amount", null, null, false, false
        )
        jsonArray.put(amountObj)

        val currencyObj = NativeDropdown.create(
            AMOUNT_ON_CHEQUE_CURRENCY, "rbc_currency", "rbc_currency", "selection",false
        )
        jsonArray.put(currencyObj)
    }

    fun addAreaDetails(jsonArray: JSONArray, label: String) {
        // Appends the localized Dubai label in parentheses after the question text.
        val labelString = String.format("%s(%s)", label, getString(R.string.rbc_question_label_dubai))
        val labelObj = NativeLabel.create(labelString)
        jsonArray.put(labelObj)

        // Stores AREA_TYPE_MAKANI or AREA_TYPE_LOCATION under AREA_TYPE. Each choice is paired
        // with the JSON file name in the same position.
        val makaniBoolean = NativeBoolean.create(
            AREA_TYPE,
            "native_home_security_do_you_have_makani",
            "native_eCrime_yes",
            "native_eCrime_no",
            AREA_TYPE_MAKANI,
            AREA_TYPE_LOCATION,
            "rbc_makani_yes.json",
            "rbc_makani_no.json",
            1,
            "refreshLayout"
        )
        jsonArray.put(makaniBoolean)
    }

    fun addBeneficiaryDetails(jsonArray: JSONArray, label: String) {
        // The question text is passed as the group's own title instead of a separate label view.
        // The stored values are compared with BENEFICIARY_TYPE_PERSON at completion.
        val typeObj = NativeRadioGroup.create(
            BENEFICIARY_TYPE,
            "vertical",
            label,
            arrayListOf("rbc_person", "rbc_company"),
            arrayListOf(BENEFICIARY_TYPE_PERSON, BENEFICIARY_TYPE_COMPANY),
            arrayListOf("rbc_beneficiary_person.json", "rbc_beneficiary_company.json"),
            0,
            "refreshLayout"
        )
        jsonArray.put(typeObj)
    }

    fun addPaidAmountDetails(jsonArray: JSONArray, label: String) {
        val paidObj = NativeRadioGroup.create(
            AMOUNT_PAID_TYPE,
            "vertical",
            label,
            arrayListOf("native_eCrime_yes", "native_eCrime_no"),
            arrayListOf(AMOUNT_PAID_TYPE_YES, AMOUNT_PAID_TYPE_NO),
            arrayListOf("rbc_amount_paid.json", ""),
            1,
            "refreshLayout"
        )
        jsonArray.put(paidObj)
    }

    fun addCaseDetails(jsonArray: JSONArray, label: String) {
        // Unlike the other yes/no groups, the stored values are the localized yes and no strings,
        // so the answer needs no further formatting.
        val caseObj = NativeRadioGroup.create(
            IS_CASE_OPENED_VALUE,
            "vertical",
            label,
            arrayListOf("native_eCrime_yes", "native_eCrime_no"),
            arrayListOf(getString(R.string.rbc_question_label_yes), getString(R.string.rbc_question_label_no)),
            arrayListOf("", ""),
            1,
            "selection"
        )
        jsonArray.put(caseObj)
    }

    fun addPersonInvolved(jsonArray: JSONArray, label: String) {
        val involvedObj = NativeRadioGroup.create(
            DEALT_PERSONALLY_TYPE,
            "vertical",
            label,
            arrayListOf("native_eCrime_yes", "native_eCrime_no"),
            arrayListOf(DEALT_PERSONALLY_TYPE_YES, DEALT_PERSONALLY_TYPE_NO),
            arrayListOf("rbc_dealt_personally.json", ""),
            1,
            "refreshLayout"
        )
        jsonArray.put(involvedObj)
    }

    fun addBank(jsonArray: JSONArray, label: String) {
        val labelObj = NativeLabel.create(label)
        jsonArray.put(labelObj)

        // Testing mode fills in a preset value; otherwise the same resource name is passed in that
        // position.
        val nameObj = NativeEditText.create(
            BANK_NAME,
            "text",
            "text", "rbc_bank_name", if (IS_TESTING) "Emirates NBD" else "rbc_bank_name", null, false, true
        )
        jsonArray.put(nameObj)
    }

    fun addComments(jsonArray: JSONArray, label: String) {
        val commentsObj = NativeRadioGroup.create(
            COMMENTS_TYPE,
            "vertical",
            label,
            arrayListOf("native_eCrime_yes", "native_eCrime_no"),
            arrayListOf(COMMENTS_TYPE_YES, COMMENTS_TYPE_NO),
            arrayListOf("rbc_comments.json", ""),
            1,
            "refreshLayout"
        )
        jsonArray.put(commentsObj)
    }

    /**
     * The loading indicator is shown before the request and hidden in both callbacks. Only
     * responseCode 1 moves to the next screen. Any other code shows responseDesc if present, or
     * the generic server error otherwise. A null response only hides the loading indicator.
     */
    fun submitAnswers(params: HashMap<String, Any>) {
        context.showLoading()
        dpRequest.build().saveNativeServiceRequest(params, "bouncedcheque/saveBouncedChequeQuestionsRequest", object : DPRequestHandler {
            override fun requestRecieved(response: JSONObject?) {
                context.hideLoading()
                response?.let {
                    if (it.optInt("responseCode") == 1) {
                        goToNextScreen()
                    } else if (it.has("responseDesc")) {
                        Toast.makeText(getContext(), it.optString("responseDesc"), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(getContext(), getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun requestFailed(error: DPRequestError?) {
                context.hideLoading()
                Toast.makeText(getContext(), getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The integer constants are the question ids that select a widget builder and an answer
     * branch. The string constants are field keys and choice values, and each must match exactly
     * between the builders and onFormCompleted.
     */
    companion object {
        const val SIGNED_BY = 1
        const val SIGNED_BY_NAME = "SIGNED_BY_NAME"
        const val SIGNED_BY_NATIONALITY = "SIGNED_BY_NATIONALITY"
        const val AMOUNT_ON_CHEQUE = 2
        const val AMOUNT_ON_CHEQUE_VALUE = "AMOUNT_ON_CHEQUE_VALUE"
        const val AMOUNT_ON_CHEQUE_CURRENCY = "AMOUNT_ON_CHEQUE_CURRENCY"
        const val AREA_IN_DUBAI = 3
        const val AREA_IN_DUBAI_VALUE = "AREA_IN_DUBAI_VALUE"
        const val AREA_TYPE = "AREA_TYPE"
        const val AREA_TYPE_MAKANI = "AREA_TYPE_MAKANI"
        const val AREA_TYPE_LOCATION = "AREA_TYPE_LOCATION"
        const val BENEFICIARY = 4
        const val BENEFICIARY_TYPE = "BENEFICIARY_TYPE"
        const val BENEFICIARY_TYPE_PERSON = "BENEFICIARY_TYPE_PERSON"
        const val BENEFICIARY_TYPE_COMPANY = "BENEFICIARY_TYPE_COMPANY"
        const val BENEFICIARY_NAME = "BENEFICIARY_NAME"
        const val AMOUNT_PAID = 5
        const val AMOUNT_PAID_TYPE = "AMOUNT_PAID_TYPE"
        const val AMOUNT_PAID_TYPE_YES = "AMOUNT_PAID_TYPE_YES"
        const val AMOUNT_PAID_TYPE_NO = "AMOUNT_PAID_TYPE_NO"
        const val AMOUNT_PAID_VALUE = "AMOUNT_PAID_VALUE"
        const val AMOUNT_PAID_CURRENCY = "AMOUNT_PAID_CURRENCY"
        const val IS_CASE_OPENED = 6
        const val IS_CASE_OPENED_VALUE = "IS_CASE_OPENED_VALUE"
        const val DEALT_PERSONALLY = 7
        const val DEALT_PERSONALLY_TYPE = "DEALT_PERSONALLY_TYPE"
        const val DEALT_PERSONALLY_TYPE_YES = "DEALT_PERSONALLY_TYPE_YES"
        const val DEALT_PERSONALLY_TYPE_NO = "DEALT_PERSONALLY_TYPE_NO"
        const val DEALT_PERSONALLY_VALUE = "DEALT_PERSONALLY_VALUE"
        const val BANK = 8
        const val BANK_NAME = "BANK_NAME"
        const val COMMENTS = 9
        const val COMMENTS_TYPE = "COMMENTS_TYPE"
        const val COMMENTS_TYPE_YES = "COMMENTS_TYPE_YES"
        const val COMMENTS_TYPE_NO = "COMMENTS_TYPE_NO"
        const val COMMENTS_VALUE = "COMMENTS_VALUE"
    }
}
