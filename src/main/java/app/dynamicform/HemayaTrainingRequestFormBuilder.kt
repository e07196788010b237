/*
 * Builds a Hemaya seminar, workshop or training request whose session titles depend on masterId.
 * fields() reads four title resources from labels, by index zero to three, for the section, name,
 * goal and reason. Every other field is the same for all three kinds, and the submit button keeps
 * the default title.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.utils.Entity
import fields.EditTextType

/**
 * A Hemaya seminar, training or workshop (by the service [masterId]): the organisation, its
 * coordinator and the session asked for.
 */
class HemayaTrainingRequestFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    private val masterId: String,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    enum class FieldKey(val value: String) {
        /**
         * The organisation is sent as "organizationName", the session name as "name", the attendee
         * count as "noOfAttendees" and the date as "requestedDate".
         */
        trainingType("trainingType"), organization("organizationName"), coordinatorName("coordinatorName"),
        mobileNo("mobileNo"), email("email"), fullName("name"), goal("goal"), reason("reason"),
        attendees("noOfAttendees"), date("requestedDate")
    }

    /**
     * labels must hold at least four entries, since indices zero to three are read here.
     */
    override fun fields() = listOf(
        text(FieldKey.organization.value, R.string.entity_information),
        text(FieldKey.coordinatorName.value, R.string.name),
        text(FieldKey.mobileNo.value, R.string.MobileNumber, EditTextType.MobileLocal),
        text(FieldKey.email.value, R.string.email, EditTextType.Email),
        section(labels[0]),
        text(FieldKey.fullName.value, labels[1]),
        text(FieldKey.goal.value, labels[2], EditTextType.Comment),
        text(FieldKey.reason.value, labels[3], EditTextType.Comment),
        text(FieldKey.attendees.value, R.string.student_details),
        date(FieldKey.date.value, R.string.date),
    )

    /** The section, name, goal and reason titles of the session kind. */
    private val labels: List<Int>
        get() = when (masterId) {
            // The getter runs on each read and matches masterId against the Entity constants.
            Entity.HEMAYA_SEMINAR_REQUEST ->
                listOf(R.string.seminar_details, R.string.seminar_name, R.string.seminar_goal, R.string.seminar_reason)
            // Any masterId other than the seminar and workshop ones gets the training titles.
            Entity.HEMAYA_WORKSHOP_REQUEST ->
                listOf(R.string.workshop_details, R.string.workshop_name, R.string.workshop_goal, R.string.workshop_reason)
            else -> listOf(R.string.training_details, R.string.training_name, R.string.training_goal, R.string.training_reason)
        }
}
