/*
 * Declares two small forms, one for a sail permit passenger and one for a crew member. Unlike the
 * other builders, they pass savedState to FieldFormBuilder. Each builder overrides createFields to
 * add a submit entry labelled with R.string.add after its fields.
 */
package app.dynamicform

import android.content.Context
import android.os.Bundle
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import dynamicform.SailPermitFormBuilder
import s6.LookupType

/** One passenger of a sail permit, by Emirates ID or passport; [savedState] holds them when edited. */
class SailPassengerFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    savedState: Bundle?,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, savedState, updateListener, submitListener) {

    /**
     * Each constant carries its own key string, so renaming a constant leaves the key unchanged.
     * For example, fullName sends "name" and nationality sends "nationalityId".
     */
    enum class Field(val key: String) {
        fullName("name"), hasEid("hasEid"), emiratesId("emiratesId"), passportNum("passportNo"), nationality("nationalityId")
    }

    override fun fields() = listOf(
        text(Field.fullName.key, R.string.name),
        choice(Field.hasEid.key, R.string.sail_permit_passenger_have_eid),
        text(SailPermitFormBuilder.Field.visitorIdNumber.key, R.string.hint_sail_permit_passenger_eid),
        dropdown(Field.nationality.key, R.string.Nationality, LookupType.Nationality),
    )

    /**
     * The submit entry is appended last, so it always follows every field.
     */
    override fun createFields() = fields() + submit(R.string.add)
}

/** One crew member of a sail permit; [savedState] holds them when edited. */
class SailCrewFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    savedState: Bundle?,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, savedState, updateListener, submitListener) {

    /**
     * These keys are plain strings apart from NAME, which the companion object exposes.
     */
    override fun fields() = listOf(
        dropdown("crewTypeId", R.string.hint_sail_permit_crew_type, LookupType.SailPermitCrewType),
        text(NAME, R.string.name),
        text("emiratesId", R.string.sail_permit_crew_eid, fields.EditTextType.Eid),
    )

    override fun createFields() = fields() + submit(R.string.add)

    companion object {
        // This is the key of the crew member's name field, exposed so other code can read that
        // value by the same string.
        const val NAME = "name"
    }
}
