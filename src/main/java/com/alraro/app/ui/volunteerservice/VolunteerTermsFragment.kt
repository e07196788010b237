/*
 * Shows a slide-animated terms dialog with agree and disagree buttons. newInstance stores the
 * caller's listener in a plain field, so it is not in the fragment arguments. Agree notifies that
 * listener and then dismisses the dialog. Disagree only dismisses it.
 */
package com.alraro.app.ui.volunteerservice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.VolunteerTermsBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class VolunteerTermsFragment: Hilt_VolunteerTermsFragment() {
    private lateinit var binding: VolunteerTermsBinding
    private var listener: OnAgreeListener? = null

    companion object {
        fun newInstance(listener: OnAgreeListener): VolunteerTermsFragment {
            val fragment = VolunteerTermsFragment()
            // When listener is null, the safe call in onInitialized skips the notification and
            // agreeing only closes the dialog.
            fragment.listener = listener
            return fragment
        }
    }

    override val animationType: BaseDialogFragment.AnimationType get() = BaseDialogFragment.AnimationType.SLIDE

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        binding = VolunteerTermsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.agree.setOnSafeClickListener {
            // The callback runs before dismiss, so the listener acts while the dialog is still
            // attached.
            listener?.onAgree()
            dismiss()
        }
        binding.disAgree.setOnSafeClickListener { dismiss() }
    }

    interface OnAgreeListener {
        fun onAgree()
    }
}
