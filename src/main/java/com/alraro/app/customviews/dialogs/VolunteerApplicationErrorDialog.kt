/*
 * Fills a fade-in dialog from a RequirementsSummary that newInstance stores in a field, together
 * with a listener. onInitialized reads both and wires the buttons: edit profile closes the dialog
 * and then notifies the listener, and close only dismisses.
 */
package com.alraro.app.customviews.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.VolunteerRegistrationErrorBinding
import app.model.RequirementsSummary
import com.alraro.app.R
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener

/**
 * Lists what the volunteer's profile lacks for the event applied to; "edit profile" hands over to
 * the listener.
 */
class VolunteerApplicationErrorDialog : BaseDialogFragment() {

    interface Listener {
        fun onEditProfile()
    }

    /**
     * Assigned in getViewBinding, which has to run before onInitialized reads it, because reading
     * a lateinit var before assignment throws.
     */
    private lateinit var binding: VolunteerRegistrationErrorBinding
    private var summary: RequirementsSummary? = null
    private var listener: Listener? = null

    override val animationType: AnimationType
        get() = AnimationType.FADE

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = VolunteerRegistrationErrorBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onInitialized() {
        // Drops blank entries and joins the rest with a blank line. For example, "Age", "", "First
        // aid", " " becomes "Age\n\nFirst aid". A null summary leaves the text null.
        binding.criteria.text = summary?.run { listOf(unmatchedCriteria, trainings, skills, languages) }
            ?.filter { it.isNotBlank() }?.joinToString("\n\n")
        binding.editProfile.text = getString(R.string.edit_profile)
        binding.editProfile.setOnSafeClickListener {
            // Dismisses before calling the listener, so the dialog is already closing when the
            // listener runs.
            dismiss()
            listener?.onEditProfile()
        }
        binding.close.setOnSafeClickListener { dismiss() }
    }

    companion object {
        fun newInstance(summary: RequirementsSummary, listener: Listener) =
            VolunteerApplicationErrorDialog().also {
                it.summary = summary
                it.listener = listener
            }
    }
}
