/*
 * Lists the fields of the police activity request form for FieldFormBuilder, which is given no
 * saved state. Each entry pairs a string key with a label resource.
 */
package dynamicform

import android.content.Context
import app.dynamicform.FieldFormBuilder
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** The request of an activity of the police: the organisation, the activity, its date and time. */
class ActivityFormBuilder(
    context: Context,
    dpServicesViewModel: DPServicesViewModel,
    formHandler: ViewUpdateListener,
    validationListener: ButtonClickListener,
) : FieldFormBuilder(context, dpServicesViewModel, null, formHandler, validationListener) {

    /**
     * Keys are plain strings here, not an enum. The two dropdowns take their choices from the
     * lookup type given, and the text fields name an EditTextType where the input has a format.
     */
    override fun fields() = listOf(
        dropdown("entityId", R.string.activity_request_corporation, LookupType.ActivityRequestEntities),
        dropdown("activityId", R.string.activity_request_activity, LookupType.ActivityRequestActivities),
        date("activityDate", R.string.activity_request_date),
        time("activityTime", R.string.activity_request_time),
        text("applicantName", R.string.name),
        text("mobileNo", R.string.MobileNumber, EditTextType.MobileLocal),
        text("email", R.string.email, EditTextType.Email),
        text("details", R.string.activity_request_requested_details, EditTextType.Comment),
    )
}
