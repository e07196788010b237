/*
 * Lists the three inputs of one website entry and adds a submit button, passing savedState
 * unchanged to FieldFormBuilder.
 */
package app.dynamicform

import android.content.Context
import android.os.Bundle
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType
import screens.ServiceScreen

/** One website or account of a cyber crime complaint; [savedState] holds it when edited. */
class ECrimeWebsiteDetailsFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    savedState: Bundle?,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, savedState, updateListener, submitListener) {

    override fun fields() = listOf(
        dropdown("websiteTypeId", R.string.native_eCrime_website_type, LookupType.ECrimeWebsiteTypes),
        text(NAME, R.string.native_eCrime_website_name),
        text("otherDetails", R.string.native_eCrime_website_other_details, EditTextType.Comment, optional = true),
    )

    /**
     * createFields appends the add button after fields(), so the button always comes last and
     * fields() itself stays free of it.
     */
    override fun createFields() = fields() + submit(R.string.native_eCrime_website_dialog_add)

    companion object {
        // The request form's websiteList shows each entry by this key, so it must match the name
        // field's key above; reusing the constant there keeps them equal.
        const val NAME = "websiteName"
    }
}
