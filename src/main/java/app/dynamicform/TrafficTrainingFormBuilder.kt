/*
 * Declares the fields of the traffic training course form for FieldFormBuilder, with a null saved
 * state. Keys come from TrafficTrainingField. The requestType choice between PERSON and COMPANY
 * decides, through shownWhen, which time dropdown applies and whether the company name and
 * attendee count fields apply.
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
 * A traffic training course for a person or a company: the course, its place and language, and a
 * time (the screen loads the course's times into the time field of the request type).
 */
class TrafficTrainingFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * paramName is the key sent. For example, fullName sends "name" and attendees sends
     * "noOfAttendees". The two time constants keep the person's and the company's times under
     * separate keys.
     */
    enum class TrafficTrainingField(val paramName: String) {
        requestType("requestType"), fullName("name"), companyName("companyName"), mobileNo("mobileNo"), email("email"),
        courseId("courseId"), placeId("coursePlaceId"), languageId("courseLanguageId"), courseTime("courseTime"),
        courseTimeCompany("courseTimeCompany"), attendees("noOfAttendees")
    }

    /**
     * With requestType "1", only courseTime's dependency matches. With "2", the dependencies of
     * companyName, courseTimeCompany and attendees match. The name, contact and course fields
     * carry no dependency.
     */
    override fun fields() = listOf(
        choice(TrafficTrainingField.requestType.paramName, R.string.rbc_submitted_by, PERSON, COMPANY),
        text(TrafficTrainingField.fullName.paramName, R.string.name),
        text(TrafficTrainingField.companyName.paramName, R.string.company_name,
            dependencies = shownWhen(TrafficTrainingField.requestType.paramName, COMPANY)),
        text(TrafficTrainingField.mobileNo.paramName, R.string.MobileNumber, EditTextType.MobileLocal),
        text(TrafficTrainingField.email.paramName, R.string.email, EditTextType.Email),
        dropdown(TrafficTrainingField.courseId.paramName, R.string.course_name, LookupType.TrafficTrainingCourse),
        dropdown(TrafficTrainingField.placeId.paramName, R.string.course_place, LookupType.TrafficTrainingCoursePlace),
        dropdown(TrafficTrainingField.languageId.paramName, R.string.course_language, LookupType.TrafficTrainingCourseLanguage),
        dropdown(TrafficTrainingField.courseTime.paramName, R.string.course_time, LookupType.TrafficTrainingCourse,
            dependencies = shownWhen(TrafficTrainingField.requestType.paramName, PERSON)),
        dropdown(TrafficTrainingField.courseTimeCompany.paramName, R.string.course_time, LookupType.TrafficTrainingCourse,
            dependencies = shownWhen(TrafficTrainingField.requestType.paramName, COMPANY)),
        text(TrafficTrainingField.attendees.paramName, R.string.course_details,
            dependencies = shownWhen(TrafficTrainingField.requestType.paramName, COMPANY)),
    )

    companion object {
        // These are the options of the requestType choice and the values each shownWhen compares
        // against.
        const val PERSON = "1"
        const val COMPANY = "2"
    }
}
