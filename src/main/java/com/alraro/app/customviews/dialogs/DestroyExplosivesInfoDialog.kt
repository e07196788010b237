/*
 * Shows a fixed information dialog, using the slide animation, with four instruction lines loaded
 * from string resources. Each line is passed through stylizeAED before it is displayed, and the
 * dialog closes when OK is tapped. No input is passed in and nothing is reported back to a caller.
 */
package com.alraro.app.customviews.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alraro.app.R
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.base.BaseDialogFragment.AnimationType
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.stylizeAED
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DestroyExplosivesInfoBinding

@AndroidEntryPoint
class DestroyExplosivesInfoDialog : Hilt_DestroyExplosivesInfoDialog() {

    override val animationType: AnimationType
        get() = AnimationType.SLIDE
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        // This goes into the lateinit field so onInitialized can fill in the instruction views.
        binding = DestroyExplosivesInfoBinding.inflate(inflater, parent, false)
        return binding
    }

    private lateinit var binding: DestroyExplosivesInfoBinding

    override fun onInitialized() {
        // Each instruction is loaded as a plain string, passed to stylizeAED with the current
        // context, and the returned value is set as the view's text.
        binding.instruction01.text = requireContext().stylizeAED(getString(R.string.destroy_explosives_info_1))
        binding.instruction02.text = requireContext().stylizeAED(getString(R.string.destroy_explosives_info_2))
        binding.instruction03.text = requireContext().stylizeAED(getString(R.string.destroy_explosives_info_3))
        binding.instruction04.text = requireContext().stylizeAED(getString(R.string.destroy_explosives_info_4))

        binding.ok.setOnSafeClickListener {
            dismiss()
        }
    }
}
