/*
 * Shows a set of emergency options, each of which opens the same navigation target for the master
 * id given to newInstance, then closes. The id is read from the arguments only when an option is
 * tapped. The close icon just dismisses without navigating.
 */
package com.alraro.app.customviews.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.SosDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationType
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class SOSDialog: Hilt_SOSDialog() {

    private lateinit var binding: SosDialogBinding

    /**
     * Kept in the arguments by newInstance, so a dialog recreated after rotation or process restore
     * still has it when an option is tapped.
     */
    val masterId: String get() = requireArguments().getString("masterId")!!

    companion object {
        fun newInstance(masterId: String): SOSDialog {
            val fragment = SOSDialog()
            fragment.arguments = Bundle().apply { putString("masterId", masterId) }
            return fragment
        }
    }

    override val animationType: BaseDialogFragment.AnimationType get() {
        return BaseDialogFragment.AnimationType.SLIDE
    }

    /**
     * navigationManager() may return null, in which case nothing opens, and the dialog is still
     * dismissed by the callers.
     */
    private fun navigateToSOS() {
        navigationManager()?.navigate(
            NavigationItem(
                "101362",
                NavigationType.MasterId,
                Bundle().apply {
                    // The target reads the id under the key EXTRA_ID.
                    putString("EXTRA_ID", masterId)
                }
            )
        )
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = SosDialogBinding.inflate(inflater, parent, false)
        return binding
    }

    /**
     * All four options behave alike: they navigate first and dismiss afterwards, while the
     * fragment is still attached.
     */
    override fun onInitialized() {
        binding.ivCLose.setOnSafeClickListener {
            this.dismiss()
        }
        binding.llNeedHelp.setOnSafeClickListener {
            navigateToSOS()
            this.dismiss()
        }
        binding.llDanger.setOnSafeClickListener {
            navigateToSOS()
            this.dismiss()
        }
        binding.llRealThreat.setOnSafeClickListener {
            navigateToSOS()
            this.dismiss()
        }
        binding.llTrackMe.setOnSafeClickListener {
            navigateToSOS()
            this.dismiss()
        }
    }
}
