/*
 * Collects one extra visitor's name, id number and optional mobile in the add visitor dialog.
 * Values saved in savedState are handed to the base form, and the submit button carries the add
 * title.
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

/** One more visitor of a headquarters visit; [savedState] holds the visitor when edited. */
class HQVisitVisitorDetailsFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    savedState: Bundle?,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, savedState, updateListener, submitListener) {

    enum class FieldKey(val value: String) {
        /**
         * isVisitorPRO names no field in this form.
         */
        visitorName("visitorName"), visitorIdNo("visitorIdNo"), visitorMobile("visitorMobile"), isVisitorPRO("isVisitorPRO")
    }

    /**
     * None of these fields has a parent, so each value is sent at the top level of the item.
     */
    override fun fields() = listOf(
        text(FieldKey.visitorName.value, R.string.native_hqvisit_visitor_name),
        text(FieldKey.visitorIdNo.value, R.string.native_hqvisit_visitor_have_eid),
        text(FieldKey.visitorMobile.value, R.string.native_hqvisit_mobile, EditTextType.MobileLocal, optional = true),
    )

    override fun createFields() = fields() + submit(R.string.native_hqvisit_visitor_dialog_add)
}
