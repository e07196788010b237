/*
 * Declares the fields of the refrain payment complaint form for FieldFormBuilder, with a null
 * saved state. Keys come from RefrainPaymentRequestKeys. A plate group takes four sub-keys, two
 * text fields sit under separate parent keys, and the attachments and terms follow.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/**
 * The complaint to refrain a payment: the complaint type, the vehicle's plate, the accused and
 * their licence, the contracts and the terms.
 */
class RefrainPaymentRequestFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * plateDetails, accusedDetails and accusedLicenseDetails are only group or parent keys, with
     * no field of their own. Every key is the constant's name, so a rename changes what is sent.
     */
    enum class RefrainPaymentRequestKeys {
        complaintType, plateDetails, plateSrc, plateCat, plateCode, plateNo, accusedDetails, accusedName,
        accusedLicenseDetails, accusedLicenseNo, contract, tradeLicense, terms;

        fun key(): String = name
    }

    /**
     * The plate call takes its group key and then the source, category, code and number keys, in
     * the same order as the other plate calls here. The contract attachment is required and the
     * trade licence one is optional.
     */
    override fun fields() = listOf(
        section(R.string.native_refrain_payment_complaint_form),
        dropdown(RefrainPaymentRequestKeys.complaintType.key(), R.string.native_refrain_payment_complaint_form, LookupType.RefrainPaymentComplaintTypes),
        plate(RefrainPaymentRequestKeys.plateDetails.key(), R.string.native_refrain_payment_car_license,
            RefrainPaymentRequestKeys.plateSrc.key(), RefrainPaymentRequestKeys.plateCat.key(),
            RefrainPaymentRequestKeys.plateCode.key(), RefrainPaymentRequestKeys.plateNo.key()),
        text(RefrainPaymentRequestKeys.accusedName.key(), R.string.native_refrain_payment_accused_name,
            parent = RefrainPaymentRequestKeys.accusedDetails.key()),
        text(RefrainPaymentRequestKeys.accusedLicenseNo.key(), R.string.native_refrain_payment_driving_license,
            parent = RefrainPaymentRequestKeys.accusedLicenseDetails.key()),
        attachment(RefrainPaymentRequestKeys.contract.key(), R.string.native_refrain_payment_original_contract, "22"),
        attachment(RefrainPaymentRequestKeys.tradeLicense.key(), R.string.native_refrain_payment_trade_license_copy, "23", optional = true),
        terms(RefrainPaymentRequestKeys.terms.key()),
    )
}
