/*
 * Turns the questions held in the view model into form fields, one block per question. Each block
 * is a label with the question's name, followed by the inputs chosen by the question's id, "1" to
 * "9". Any other id gets a single text field keyed by that id. The follow-up inputs of questions
 * 5, 7 and 9 are tied to their choice holding the matching _YES value.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import app.ui.attachment.BaseFieldView
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/**
 * The questions the server asks about a bounced cheque report (DataKey.RBCQuestions), each under
 * its own title with the inputs its answer is made of.
 */
class RBCQuestionsFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * Names are sent as is through key(), and each question's inputs have their own keys.
     */
    enum class RBCQuestionKeys {
        signedByName, signedByNationality, chequeAmount, chequeCurrency, areaAddress, beneficiaryType,
        beneficiaryName, amountPaidType, amountPaidValue, amountPaidCurrency, caseType, dealtPersonallyType,
        dealtPersonallyName, bankName, commentType, comment;

        fun key(): String = name
    }

    /**
     * A null item list gives an empty form, and questions appear in the list's order. Example:
     * items with ids "5" and "12" give a label, the amountPaidType choice, the amount and its
     * currency, then a second label and a text keyed "12".
     */
    override fun fields(): List<BaseFieldView> = getViewModel().data.items().orEmpty().flatMap { question ->
        val title = listOf<BaseFieldView>(label(question.name))
        // The choices here pass both values explicitly, such as "AMOUNT_PAID_TYPE_YES" and
        // "AMOUNT_PAID_TYPE_NO", and each shownWhen string must equal the first of them. Question
        // 4's choice has no follow-up rule: the beneficiary name carries no shownWhen for either
        // person or company.
        title + when (question.id) {
            "1" -> listOf(
                text(RBCQuestionKeys.signedByName.key(), R.string.rbc_question_label_name),
                dropdown(RBCQuestionKeys.signedByNationality.key(), R.string.rbc_question_label_nationality, LookupType.Nationality),
            )
            "2" -> listOf(
                text(RBCQuestionKeys.chequeAmount.key(), R.string.rbc_amount),
                dropdown(RBCQuestionKeys.chequeCurrency.key(), R.string.rbc_currency, LookupType.RBCCurrency),
            )
            "3" -> listOf(text(RBCQuestionKeys.areaAddress.key(), R.string.rbc_area))
            "4" -> listOf(
                choice(RBCQuestionKeys.beneficiaryType.key(), R.string.rbc_question_label_person,
                    "BENEFICIARY_TYPE_PERSON", "BENEFICIARY_TYPE_COMPANY"),
                text(RBCQuestionKeys.beneficiaryName.key(), R.string.rbc_question_label_name),
            )
            "5" -> listOf(
                choice(RBCQuestionKeys.amountPaidType.key(), R.string.rbc_question_label_yes,
                    "AMOUNT_PAID_TYPE_YES", "AMOUNT_PAID_TYPE_NO"),
                text(RBCQuestionKeys.amountPaidValue.key(), R.string.rbc_amount,
                    dependencies = shownWhen(RBCQuestionKeys.amountPaidType.key(), "AMOUNT_PAID_TYPE_YES")),
                dropdown(RBCQuestionKeys.amountPaidCurrency.key(), R.string.rbc_currency, LookupType.RBCCurrency,
                    dependencies = shownWhen(RBCQuestionKeys.amountPaidType.key(), "AMOUNT_PAID_TYPE_YES")),
            )
            "6" -> listOf(text(RBCQuestionKeys.caseType.key(), R.string.rbc_cheques_for))
            "7" -> listOf(
                choice(RBCQuestionKeys.dealtPersonallyType.key(), R.string.rbc_question_label_person_involved,
                    "DEALT_PERSONALLY_TYPE_YES", "DEALT_PERSONALLY_TYPE_NO"),
                text(RBCQuestionKeys.dealtPersonallyName.key(), R.string.rbc_person_name,
                    dependencies = shownWhen(RBCQuestionKeys.dealtPersonallyType.key(), "DEALT_PERSONALLY_TYPE_YES")),
            )
            "8" -> listOf(text(RBCQuestionKeys.bankName.key(), R.string.rbc_bank_name))
            "9" -> listOf(
                choice(RBCQuestionKeys.commentType.key(), R.string.comments, "COMMENTS_TYPE_YES", "COMMENTS_TYPE_NO"),
                text(RBCQuestionKeys.comment.key(), R.string.comments, EditTextType.Comment,
                    dependencies = shownWhen(RBCQuestionKeys.commentType.key(), "COMMENTS_TYPE_YES")),
            )
            else -> listOf(text(question.id, R.string.rbc_questions))
        }
    }
}
