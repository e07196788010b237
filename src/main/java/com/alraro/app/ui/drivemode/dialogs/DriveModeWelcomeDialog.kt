package com.alraro.app.ui.drivemode.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.DriveModeWelcomeBinding
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener

/**
 * The drive mode welcome and instructions, shown over DriveModeActivity on the first visit and from
 * its info button. The start button closes it.
 */
class DriveModeWelcomeDialog : DialogFragment() {

    companion object {
        fun newInstance(): DriveModeWelcomeDialog {
            return DriveModeWelcomeDialog()
        }
    }

    lateinit var binding: DriveModeWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DriveModeWelcomeBinding.inflate(inflater, container, false)
        binding.start.setOnSafeClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
