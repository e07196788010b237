/*
 * Builds the form for one accused person and passes savedState to FieldFormBuilder, so an edited
 * person's values can be restored. createFields adds a save button after the fields.
 */
package dynamicform

import android.content.Context
import app.dynamicform.FieldFormBuilder
import android.os.Bundle
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType
import screens.ServiceScreen

/** One accused person of a cyber crime complaint; [savedState] holds the person when edited. */
class ECrimeAccusedDetailsFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    savedState: Bundle?,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, savedState, updateListener, submitListener) {

    /**
     * Only the name and the hasEid choice are required. The identity number is optional and is not
     * tied to the choice.
     */
    override fun fields() = listOf(
        text(NAME, R.string.native_accused_name),
        choice("hasEid", R.string.native_accused_have_eid),
        text("identityNo", R.string.native_accused_accused_passport_or_eid, optional = true),
        text("mobileNo", R.string.native_eCrime_mobile, EditTextType.MobileInternational, optional = true),
        text("email", R.string.native_eCrime_email, EditTextType.Email, optional = true),
        text("address", R.string.native_eCrime_address, optional = true),
    )

    /**
     * Appends a submit button labelled native_accused_save after the fields.
     */
    override fun createFields() = fields() + submit(R.string.native_accused_save)

    /**
     * NAME lets other code read the accused's name by the same key the field uses.
     */
    companion object {
        const val NAME = "accusedName"
    }
}
