/*
 * Declares the fields of the iron barrier rental form for FieldFormBuilder, with a null saved
 * state. Keys come from ParamName, whose key() returns the constant name. Lookups supply the
 * requester type, reason and placement. Two date fields bound the rental, and an optional duration
 * field follows them.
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
 * The rent of iron barriers: who asks (a person or a government body), why, how many, where they
 * go and for which days (the screen works out the duration), and the terms.
 */
class RentingIronBarrierFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * Only some constants are passed to fields(), and each key string is the constant's name.
     */
    enum class ParamName {
        reqType, reqName, reqNameGov, mobileNo, email, reqReason, noOfBarriers, barrPlacements, addressPickerType,
        location, receivingDate, returningDate, duration, municipalityLetter, terms;

        fun key(): String = name
    }

    /**
     * duration and municipalityLetter are the only optional entries. Both dates and the barrier
     * count are required text or date fields.
     */
    override fun fields() = listOf(
        dropdown(ParamName.reqType.key(), R.string.BarrierRequest_requestedBy, LookupType.BarrierReqType),
        text(ParamName.reqName.key(), R.string.BarrierRequest_requesterName),
        text(ParamName.mobileNo.key(), R.string.MobileNumber, EditTextType.MobileLocal),
        text(ParamName.email.key(), R.string.email, EditTextType.Email),
        dropdown(ParamName.reqReason.key(), R.string.BarrierRequest_requestReason, LookupType.BarrierReqReasons),
        text(ParamName.noOfBarriers.key(), R.string.BarrierRequest_noOfBarriers),
        dropdown(ParamName.barrPlacements.key(), R.string.BarrierRequest_barrierPlacement, LookupType.BarrierPlacements),
        text(ParamName.location.key(), R.string.BarrierRequest_barriersLocDetails),
        date(ParamName.receivingDate.key(), R.string.BarrierRequest_receivingDate),
        date(ParamName.returningDate.key(), R.string.BarrierRequest_returnDate),
        text(ParamName.duration.key(), R.string.BarrierRequest_durationDays, optional = true),
        attachment(ParamName.municipalityLetter.key(), R.string.BarrierRequest_municipalityLetter, "24", optional = true),
        terms(ParamName.terms.key()),
    )
}
