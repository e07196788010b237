/*
 * Lists the fields of the wedding and social event permit for FieldFormBuilder, which is given no
 * saved state. The Makani choice decides whether the Makani number or a free-text address is asked
 * for. The MarriageSocialEventsField enum holds the keys.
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

/** The permit of a wedding or social event: the event, its place (by Makani or address) and time. */
class MarriageSocialEventsFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * Several keys differ from their entry names: eventType is "eventTypeId", fullName is "name",
     * details is "eventDetails" and attachment is "attachmentId".
     */
    enum class MarriageSocialEventsField(val key: String) {
        eventType("eventTypeId"), fullName("name"), mobileNo("mobileNo"), eventDate("eventDate"),
        startTime("startTime"), endTime("endTime"), doYouHaveMakani("doYouHaveMakani"), makaniNo("makaniNo"),
        address("address"), details("eventDetails"), attachment("attachmentId")
    }

    /**
     * A choice of "1" shows the Makani number and "0" shows the address, so only one of the two
     * shows at a time. The details are optional, but the attachment with code "17" is required.
     */
    override fun fields() = listOf(
        section(R.string.marriageSocialTitle),
        dropdown(MarriageSocialEventsField.eventType.key, R.string.eventType, LookupType.SocialEventType),
        text(MarriageSocialEventsField.fullName.key, R.string.name),
        text(MarriageSocialEventsField.mobileNo.key, R.string.MobileNumber, EditTextType.MobileLocal),
        date(MarriageSocialEventsField.eventDate.key, R.string.eventDate),
        time(MarriageSocialEventsField.startTime.key, R.string.eventStartTime),
        time(MarriageSocialEventsField.endTime.key, R.string.eventEndTime),
        choice(MarriageSocialEventsField.doYouHaveMakani.key, R.string.DoYouHaveMakani),
        text(MarriageSocialEventsField.makaniNo.key, R.string.native_makani_number, EditTextType.Makani,
            dependencies = shownWhen(MarriageSocialEventsField.doYouHaveMakani.key, "1")),
        text(MarriageSocialEventsField.address.key, R.string.location,
            dependencies = shownWhen(MarriageSocialEventsField.doYouHaveMakani.key, "0")),
        text(MarriageSocialEventsField.details.key, R.string.eventDetails, EditTextType.Comment, optional = true),
        attachment(MarriageSocialEventsField.attachment.key, R.string.attachMarriageOrSocialEvent, "17"),
    )
}
