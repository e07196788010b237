/*
 * Declares the fields of the accident report reissue form for FieldFormBuilder, with a null saved
 * state. The two licence fields share the licDetails parent key, and the mobile and email fields
 * close the form.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** The reissue of an accident report: the report's number and the driver's licence. */
class ReIssueAccidentReportFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    enum class ReIssueAccidentReportKeys {
        /**
         * licDetails has no field of its own and is used only as a parent key. Keys keep the
         * spelling of the constant names, licencseNumber included.
         */
        reportRefNo, licDetails, licencseNumber, licSource, mobileNo, email;

        fun key(): String = name
    }

    override fun fields() = listOf(
        text(ReIssueAccidentReportKeys.reportRefNo.key(), R.string.native_traffic_status_certificate_title),
        text(ReIssueAccidentReportKeys.licencseNumber.key(), R.string.licenceNumber, parent = ReIssueAccidentReportKeys.licDetails.key()),
        dropdown(ReIssueAccidentReportKeys.licSource.key(), R.string.license, LookupType.Emirates, parent = ReIssueAccidentReportKeys.licDetails.key()),
        text(ReIssueAccidentReportKeys.mobileNo.key(), R.string.MobileNumber, EditTextType.MobileLocal),
        text(ReIssueAccidentReportKeys.email.key(), R.string.email, EditTextType.Email, optional = true),
    )
}
