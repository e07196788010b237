package app.ui.attachment

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import com.alraro.app.R
import com.alraro.app.utils.AppLanguage
import com.alraro.app.utils.edittextwatcher.BaseTextWatcher
import com.alraro.app.utils.edittextwatcher.EIDTextWatcher
import com.alraro.app.utils.edittextwatcher.EmailTextWatcher
import com.alraro.app.utils.edittextwatcher.LandlineTextWatcher
import com.alraro.app.utils.edittextwatcher.MobileTextWatcher
import com.alraro.app.utils.edittextwatcher.NonEmptyTextWatcher
import com.alraro.app.utils.edittextwatcher.NumbersTextWatcher
import fields.EditTextType
import fields.EditTextType.*
import repository.DataRepository

// What a NativeInputField does for each EditTextType: its text watcher, its keyboard and filters,
// and its error messages.

/**
 * The watcher that formats the typed text and reports it to the listener: "05" and "04"
 * prefixes become "9715" and "9714", an Emirates ID is shown with dashes and reported without.
 */
fun EditTextType.createWatcher(editText: EditText, listener: BaseTextWatcher.EditTextListener): BaseTextWatcher =
    when (this) {
        MobileLocal -> MobileTextWatcher(editText, listener)
        Landline, Fax -> LandlineTextWatcher(editText, listener)
        Eid, EidApi, EidScan, EidScanOrOTP -> EIDTextWatcher(editText, listener)
        Email -> EmailTextWatcher(editText, listener)
        MobileInternational, SailingLicense, UnifiedNumber, UnifiedNumberNotLinkedToEmiratesId,
        AgeChild, CreditCardNumber -> NumbersTextWatcher(editText, listener)
        TextArabic -> NonEmptyTextWatcher(editText, AppLanguage.Arabic.id, listener)
        TextEnglish -> NonEmptyTextWatcher(editText, AppLanguage.English.id, listener)
        else -> NonEmptyTextWatcher(editText, listener = listener)
    }

/**
 * Sets the keyboard of the field's EditText for this kind. A positive maxLength limits the
 * length; a regex keeps only the typed characters that match it, one by one. Only the comment
 * kinds take the field's minLines and maxLines.
 */
fun EditTextType.configure(field: NativeInputField, regex: String?, maxLength: Int) {
    val editText = field.editTextField
    editText.inputType = when (this) {
        Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        MobileLocal, MobileInternational, Landline, Fax -> InputType.TYPE_CLASS_PHONE
        Eid, EidApi, EidScan, EidScanOrOTP, SailingLicense, UnifiedNumber,
        UnifiedNumberNotLinkedToEmiratesId, AgeChild, CreditCardNumber -> InputType.TYPE_CLASS_NUMBER
        Comment, CommentInquiry ->
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        else -> InputType.TYPE_CLASS_TEXT
    }

    if (this == Comment || this == CommentInquiry) {
        editText.minLines = field.minLines
        editText.maxLines = field.maxLines
    }

    val filters = ArrayList<InputFilter>()
    if (maxLength > 0) {
        filters.add(InputFilter.LengthFilter(maxLength))
    }
    regex?.let { Regex(it) }?.let { allowed ->
        // Returning null keeps the input as typed.
        filters.add(InputFilter { source, start, end, _, _, _ ->
            val typed = source.subSequence(start, end)
            val kept = typed.filter { allowed.matches(it.toString()) }
            if (kept.length == typed.length) null else kept
        })
    }
    editText.filters = filters.toTypedArray()
}

/** The error shown under a field whose text fails the check of its kind. */
fun EditTextType.getInvalidMessage(dataRepository: DataRepository): String =
    dataRepository.localizer().getLocalizedString(
        when (this) {
            Email -> R.string.entervalidemail
            MobileLocal -> R.string.entervalidMobile
            Landline, Fax -> R.string.InvalidLandLineNumber
            CreditCardNumber -> R.string.native_installment_service_creditCardNo_invalid
            Eid, EidApi, EidScan, EidScanOrOTP -> R.string.msg_validEmiratesID
            Makani -> R.string.native_home_security_invalid_makani_number
            UnifiedNumber, UnifiedNumberNotLinkedToEmiratesId -> R.string.gcc_invalidpersonunifiednumber
            SailingLicense -> R.string.invalid_license
            TextArabic -> R.string.PLS_enterAR
            TextEnglish -> R.string.PLS_enterEN
            else -> R.string.hsr_requiredField
        }
    )

/**
 * The error for a value that another field of the form already holds, for the kinds whose
 * values must not repeat (see toParamType); null for the other kinds.
 */
fun EditTextType.getRequiredMessage(dataRepository: DataRepository): String? =
    when (this) {
        Eid -> R.string.native_already_used_eid
        Email -> R.string.native_already_used_email
        MobileLocal -> R.string.native_already_used_mobile
        Landline -> R.string.native_already_used_landline
        else -> null
    }?.let { dataRepository.localizer().getLocalizedString(it) }
