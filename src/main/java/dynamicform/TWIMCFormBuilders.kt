/*
 * Builds two "to whom it may concern" request forms, each with string-keyed enums. The certificate
 * form lists lookup dropdowns, typed text fields and an optional plate, and its companion exposes
 * every Field key as a list. The inmate form uses choice fields whose values come from its Value
 * enum. It shows the inmate's name and nationality only when the applicant choice is the
 * other-applicant value.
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

/**
 * The "to whom it may concern" certificate: its type, the person, and for an accident or disaster
 * the vehicle's plate and the disaster's type.
 */
class TWIMCRequestFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * fullName and representativeType map to keys that differ from their names ("name",
     * "repTypeId"). The last plate keys are passed to plate() as its source, category, code and
     * number parts.
     */
    enum class Field(val key: String) {
        certificateType("certificateType"), fullName("name"), emiratesId("emiratesId"), mobileNo("mobileNo"),
        email("email"), representativeType("repTypeId"), disasterType("disasterTypeId"), plateDetails("plateDetails"),
        plateSrcCode("plateSrcCode"), plateCat("plateCat"), plateCodeId("plateCodeId"), plateNo("plateNo"),
        details("details")
    }

    /**
     * Every certificate type gets the same nine fields. Only the disaster type, the plate and the
     * details are built as optional.
     */
    override fun fields() = listOf(
        dropdown(Field.certificateType.key, R.string.certificate, LookupType.TWIMCCaseType),
        text(Field.fullName.key, R.string.name),
        text(Field.emiratesId.key, R.string.EmiratesID, EditTextType.Eid),
        text(Field.mobileNo.key, R.string.MobileNumber, EditTextType.MobileLocal),
        text(Field.email.key, R.string.email, EditTextType.Email),
        dropdown(Field.representativeType.key, R.string.SERVICE_certificate_required_by, LookupType.TWIMCRepTypes),
        dropdown(Field.disasterType.key, R.string.SERVICE_certificate_detail, LookupType.TwimcDisasterTypes, optional = true),
        plate(Field.plateDetails.key, R.string.PlateNumber, Field.plateSrcCode.key, Field.plateCat.key,
            Field.plateCodeId.key, Field.plateNo.key, optional = true),
        text(Field.details.key, R.string.SERVICE_certificate_purpose, EditTextType.Comment, optional = true),
    )

    /**
     * defaults follows Field's declaration order. So it holds all 13 keys, the five plate keys
     * included, and grows with every constant added.
     */
    companion object {
        /** The keys the form sends. */
        val defaults = Field.values().map { it.key }
    }
}

/** The "to whom it may concern" letter about an inmate: the applicant (self or another) and the inmate. */
class TWIMCInmateFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * Keys match the constant names here, so name and key give the same string.
     */
    enum class Field(val key: String) {
        applicantType("applicantType"), idType("idType"), idNumber("idNumber"), applName("applName"),
        applNationalityId("applNationalityId"), inmateName("inmateName"), inmateNationalityId("inmateNationalityId"),
        mobileNo("mobileNo"), email("email")
    }

    /**
     * The codes repeat across pairs: SelfApplicant and EmiratesId are both "1", and OtherApplicant
     * and Passport are both "2". Compare a value only against the choice it belongs to.
     */
    enum class Value(val key: String) {
        SelfApplicant("1"), OtherApplicant("2"), EmiratesId("1"), Passport("2")
    }

    /**
     * The inmate name and nationality depend on applicantType equalling "2" (OtherApplicant).
     * idNumber stays a single text field whichever idType is chosen.
     */
    override fun fields() = listOf(
        choice(Field.applicantType.key, R.string.inmate_visitorType, Value.SelfApplicant.key, Value.OtherApplicant.key),
        choice(Field.idType.key, R.string.EmiratesID, Value.EmiratesId.key, Value.Passport.key),
        text(Field.idNumber.key, R.string.passportNumber),
        text(Field.applName.key, R.string.name),
        dropdown(Field.applNationalityId.key, R.string.Nationality, LookupType.Nationality),
        text(Field.inmateName.key, R.string.inmateName,
            dependencies = shownWhen(Field.applicantType.key, Value.OtherApplicant.key)),
        dropdown(Field.inmateNationalityId.key, R.string.inmateNationality, LookupType.Nationality,
            dependencies = shownWhen(Field.applicantType.key, Value.OtherApplicant.key)),
        text(Field.mobileNo.key, R.string.MobileNumber, EditTextType.MobileLocal),
        text(Field.email.key, R.string.email, EditTextType.Email),
    )
}
