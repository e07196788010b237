/*
 * Declares the fields of the road closure permit form for FieldFormBuilder, with a null saved
 * state and plain string keys.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** A permit to close a road: the applicant, the road, the reason and the period of the closure. */
class RoadClosureFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * The from and to pairs reuse the same date and time labels, so only their keys fromDate,
     * fromTime, toDate and toTime tell them apart.
     */
    override fun fields() = listOf(
        text("applicantName", R.string.name),
        text("mobileNo", R.string.MobileNumber, EditTextType.MobileLocal),
        text("email", R.string.email, EditTextType.Email),
        text("roadName", R.string.road_close),
        text("reason", R.string.description, EditTextType.Comment),
        date("fromDate", R.string.date),
        time("fromTime", R.string.time),
        date("toDate", R.string.date),
        time("toTime", R.string.time),
        attachment("attachmentId", R.string.attachment, "8", optional = true),
    )
}
