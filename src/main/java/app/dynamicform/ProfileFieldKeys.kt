package app.dynamicform

import android.content.Context
import android.location.Location
import app.adapters.VolunteerProfileAdapter
import app.forms.attachment.AttachmentValidation
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import app.spinner.Entity2
import app.ui.attachment.AttachmentFieldView
import app.ui.attachment.BaseFieldView
import app.ui.attachment.LocationPickerField
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import org.json.JSONArray
import org.json.JSONObject
import s6.LookupType

/**
 * The volunteer's registration form: emergency contact, emirate and address, languages,
 * qualification, occupation, skills (a skill of kind 1 asks for its certificate), medical issues
 * and disabilities. With profile rows to update it shows only the fields of those rows, filled with
 * their values.
 */
class ProfileFieldKeys(
    context: Context,
    viewModel: DPServicesViewModel,
    private val updateList: List<VolunteerProfileAdapter.VolunteerProfileItem>,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /** The fields of the volunteer's profile that can be edited, under the names the form sends them. */
    enum class ProfileFieldKey {
        emergencyContactName, emergencyContactMobileNo, emirateId, address, resiLocationId, langs,
        qualificationId, occupationId, skills, medicalIssues, disability;

        fun key() = name
    }

    /** The skills whose certificate field was built already. */
    private val skillFields = mutableSetOf<String>()

    init {
        if (updateList.isNotEmpty()) {
            setFormJson(JSONObject().apply { updateList.forEach { put(it.param?.key() ?: return@forEach, prefill(it)) } })
        }
    }

    /** A row's value as its field takes it: skills by their ids. */
    private fun prefill(item: VolunteerProfileAdapter.VolunteerProfileItem): String = when (item.param) {
        ProfileFieldKey.skills -> JSONArray(item.editableValue ?: "[]").let { skills ->
            (0 until skills.length()).joinToString(",") { skills.getJSONObject(it).optString("id") }
        }
        else -> item.editableValue ?: item.value
    }

    /** The place of the address row (its latitude and longitude). */
    private fun home(item: VolunteerProfileAdapter.VolunteerProfileItem) = JSONObject(item.editableValue ?: "{}").let { place ->
        Location("").apply { latitude = place.optDouble("lat"); longitude = place.optDouble("lon") }
    }

    private fun field(key: ProfileFieldKey): BaseFieldView = when (key) {
        ProfileFieldKey.emergencyContactName -> text(key.key(), R.string.v_emergencyContactName)
        ProfileFieldKey.emergencyContactMobileNo -> text(key.key(), R.string.v_emergencyContactMobile, EditTextType.MobileLocal)
        ProfileFieldKey.emirateId -> dropdown(key.key(), R.string.v_emirate, LookupType.VolunteerEmirates)
        // the home is picked on the map: its address, latitude and longitude are sent
        ProfileFieldKey.address -> LocationPickerField(
            getContext(), viewModel = getViewModel(), label = localize(R.string.native_home_address),
            hint = localize(R.string.native_home_address), requestParameterName = key.key(),
            requestParameterLatitude = "latitude", requestParameterLongitude = "longitude",
            updateListener = getUpdateListener()
        ).also { field -> updateList.firstOrNull { it.param == key }?.let { field.bindValue(home(it)) } }
        ProfileFieldKey.resiLocationId -> dropdown(
            key.key(), R.string.v_resident_location, LookupType.VolunteerPreferredArea,
            dependencies = shownWhen(ProfileFieldKey.emirateId.key(), "2")
        )
        ProfileFieldKey.langs -> dropdown(key.key(), R.string.languages, LookupType.VolunteerLanguages, single = false)
        ProfileFieldKey.qualificationId -> dropdown(key.key(), R.string.v_qualification, LookupType.VolunteerQualification)
        ProfileFieldKey.occupationId -> dropdown(key.key(), R.string.v_occupation, LookupType.VolunteerOccupation)
        ProfileFieldKey.skills -> dropdown(key.key(), R.string.skills, LookupType.VolunteerSkills, single = false)
        ProfileFieldKey.medicalIssues -> dropdown(
            key.key(), R.string.v_have_diseases, LookupType.VolunteerMedicalIssues, optional = true, single = false
        )
        ProfileFieldKey.disability -> dropdown(
            key.key(), R.string.v_have_disability, LookupType.VolunteerDisabilities, optional = true, single = false
        )
    }

    /** All fields for a registration; for an update the rows' fields (the emirate brings its residence). */
    override fun fields(): List<BaseFieldView> {
        val keys = updateList.mapNotNull { it.param }.ifEmpty { ProfileFieldKey.values().toList() }
        val withResidence = if (ProfileFieldKey.emirateId in keys) keys + ProfileFieldKey.resiLocationId else keys
        return ProfileFieldKey.values().filter { it in withResidence }.map(::field)
    }

    /** The certificate field of a skill of kind 1, sent under the skill's id; null once it was built. */
    fun createSkillView(skill: Entity2): BaseFieldView? {
        if (!skillFields.add(skill.id)) return null
        return AttachmentFieldView(
            getContext(), viewModel = getViewModel(), title = skill.name, attachmentTypeId = SKILL_CERTIFICATE,
            validation = AttachmentValidation.Id, requestParameterName = skill.id,
            // AttachmentFieldView hands these on crosswise (ignoreIfInvisible as disabled): the field
            // takes files, and a hidden field is left out of the form
            ignoreIfInvisible = false, disabled = true, updateListener = getUpdateListener()
        ).also { it.inputViewId = getViewModel().generateId() }
    }

    private companion object {
        const val SKILL_CERTIFICATE = "30"
    }
}
