/*
 * Turns the answers to a fixed set of questions into a JSON array of question id and answer pairs.
 * When the form is submitted, customizeFormParameters walks the question items held in the view
 * model and reads each answer from the flat form JSON by the builder's question keys. Questions
 * with ids 1 to 9 build one string from several fields and localized labels. Any other id is read
 * directly as a key of its own.
 */
package com.alraro.app.customviews.fragments

import com.alraro.app.R
import app.dynamicform.RBCQuestionsFormBuilder
import app.dynamicform.RBCQuestionsFormBuilder.RBCQuestionKeys
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.ObjectFormHandler
import app.ui.attachment.BaseFieldView
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class RBCQuestionsFormFragment(): DPFormFragment(), ObjectFormHandler {

    override fun getFormBuilder(): ServiceFormBase {
        return RBCQuestionsFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): Any {

        val answersArray = JSONArray()

        // One answer entry per question, built from the form values by question id
        viewModel.data.items()?.forEach {
            // Each branch yields a String. optString gives an empty string for a missing key, so
            // an absent field shows up blank inside the answer and does not fail.
            val answer = when(it.id) {
                "1" -> {
                    // For a name N and a nationality shown as J, the answer reads "<name label>:
                    // N, <nationality label>: J". Locale.US fixes the formatting locale, whatever
                    // the device locale is.
                    val name = json.optString(RBCQuestionKeys.signedByName.key())
                    // The nationality is read under the display key derived from the nationality
                    // key, not under the key itself.
                    val nationality = json.optString(BaseFieldView.displayKey(RBCQuestionKeys.signedByNationality.key()))
                    "%s: %s, %s: %s".format(Locale.US, getString(R.string.rbc_question_label_name), name, getString(R.string.rbc_question_label_nationality), nationality)
                }
                "2" -> {
                    // The currency is read under its display key. An amount 500 with currency
                    // shown as USD gives "500 USD".
                    val amount = json.optString(RBCQuestionKeys.chequeAmount.key())
                    val currency = json.optString(BaseFieldView.displayKey(RBCQuestionKeys.chequeCurrency.key()))
                    "%s %s".format(Locale.US, amount, currency)
                }
                "3" -> {
                    json.optString(RBCQuestionKeys.areaAddress.key())
                }
                "4" -> {
                    val beneficiaryType = json.optString(RBCQuestionKeys.beneficiaryType.key())
                    val beneficiaryName = json.optString(RBCQuestionKeys.beneficiaryName.key())

                    // Any type other than the exact person value, including a missing one, takes
                    // the company label.
                    if(beneficiaryType == "BENEFICIARY_TYPE_PERSON") {
                        "%s: %s".format(Locale.US, getString(R.string.rbc_question_label_person), beneficiaryName)
                    } else {
                        "%s: %s".format(Locale.US, getString(R.string.rbc_question_label_company), beneficiaryName)
                    }
                }
                "5" -> {
                    val type = json.optString(RBCQuestionKeys.amountPaidType.key())
                    // Only the exact yes value adds the amount and currency, for example "<yes
                    // label>, 500 USD". Any other or missing type answers with the no label, and
                    // the amount fields are ignored.
                    if(type == "AMOUNT_PAID_TYPE_YES"){
                        val value = json.optString(RBCQuestionKeys.amountPaidValue.key())
                        val currency = json.optString(BaseFieldView.displayKey(RBCQuestionKeys.amountPaidCurrency.key()))
                        "%s, %s %s".format(Locale.US, getString(R.string.rbc_question_label_yes), value, currency)
                    } else {
                        getString(R.string.rbc_question_label_no)
                    }
                }
                "6" -> {
                    json.optString(RBCQuestionKeys.caseType.key())
                }
                "7" -> {
                    val type = json.optString(RBCQuestionKeys.dealtPersonallyType.key())
                    // As with question 5, the name is included only for the exact yes value, and
                    // anything else gives the no label.
                    if(type == "DEALT_PERSONALLY_TYPE_YES") {
                        val name = json.optString(RBCQuestionKeys.dealtPersonallyName.key())
                        "%s, %s".format(Locale.US, getString(R.string.rbc_question_label_yes), name)
                    } else {
                        getString(R.string.rbc_question_label_no)
                    }
                }
                "8" -> {
                    json.optString(RBCQuestionKeys.bankName.key())
                }
                "9" -> {
                    val type = json.optString(RBCQuestionKeys.commentType.key())
                    // When comments are chosen, the answer is the raw comment text with no label
                    // in front.
                    if(type == "COMMENTS_TYPE_YES") {
                        json.optString(RBCQuestionKeys.comment.key())
                    } else {
                        getString(R.string.rbc_question_label_no)
                    }
                }
                else -> { json.optString(it.id) }
            }
            // Entries follow the order of the view model's items. If items() returns null, nothing
            // is added and an empty array is returned.
            answersArray.put(
                JSONObject().apply {
                    put("questionId", it.id)
                    put("answer", answer)
                }
            )
        }

        return answersArray
    }

    override fun validateParams(json: JSONObject): Boolean = false

}
