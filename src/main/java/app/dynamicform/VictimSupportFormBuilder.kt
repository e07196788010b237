/*
 * Declares the fields of the victim support form for FieldFormBuilder, with a null saved state. It
 * has two dropdowns and a comment field, with keys taken from the VictimSupportField constant
 * names.
 */
package app.dynamicform

import android.content.Context
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/** A request of the victim support service: its category and sub-category (the screen fills both) and comments. */
class VictimSupportFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    formActionListener: ViewUpdateListener,
    formFragment: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, formActionListener, formFragment) {

    enum class VictimSupportField {
        category, subCategory, comments;

        fun key(): String = name
    }

    /**
     * category and subCategory pass the same lookup type and label, so only their keys tell them
     * apart.
     */
    override fun fields() = listOf(
        dropdown(VictimSupportField.category.key(), R.string.feedback_category, LookupType.ECrimeCaseType),
        dropdown(VictimSupportField.subCategory.key(), R.string.feedback_category, LookupType.ECrimeCaseType),
        text(VictimSupportField.comments.key(), R.string.comments, EditTextType.Comment),
    )
}
