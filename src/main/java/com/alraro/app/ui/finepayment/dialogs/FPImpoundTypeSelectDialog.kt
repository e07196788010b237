/*
 * Shows a frameless dialog offering two impound locations and reports the choice through
 * ImpoundTypeListener. Tapping either row shows that row's check mark, hides the other, stores the
 * matching constant in type, calls onTypeSelected and dismisses. Tapping the root view calls
 * onCancelled and dismisses. The listener is a plain field that the caller assigns after
 * newInstance, so when it is null the dialog still closes but no one is told.
 */
package com.alraro.app.ui.finepayment.dialogs

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogFpImpoundTypesBinding
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.ViewCompat
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class FPImpoundTypeSelectDialog : Hilt_FPImpoundTypeSelectDialog() {

    interface ImpoundTypeListener {
        fun onTypeSelected(type: Int)
        fun onCancelled()
    }

    var listener: ImpoundTypeListener? = null

    /**
     * The codes are private constants reached only through these getters, so callers compare the
     * value passed to onTypeSelected with getInsideType() (0) or getOutsideType() (1).
     */
    companion object {
        fun getInsideType() = FP_IMPOUND_TYPE_INSIDE
        fun getOutsideType() = FP_IMPOUND_TYPE_OUTSIDE

        private const val FP_IMPOUND_TYPE_INSIDE = 0
        private const val FP_IMPOUND_TYPE_OUTSIDE = 1

        fun newInstance() = FPImpoundTypeSelectDialog()
    }

    private lateinit var binding: DialogFpImpoundTypesBinding

    /**
     * Holds -1 until one of the two rows is tapped, then 0 or 1.
     */
    var type = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is in place before the dialog window is built.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogStyleWithSlideAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogFpImpoundTypesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tints the two row icons with the payable and not-payable fine colours.
        ViewCompat.setBackgroundTintList(
            binding.iconInDubai,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(), R.color.fp_fines_payable
                )
            )
        )
        ViewCompat.setBackgroundTintList(
            binding.iconOtherEmirates,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(), R.color.fp_fines_not_payable
                )
            )
        )

        binding.otherEmirates.setOnSafeClickListener {
            binding.inDubaiCheck.visibility = View.INVISIBLE
            binding.otherEmiratesCheck.visibility = View.VISIBLE
            type = FP_IMPOUND_TYPE_OUTSIDE
            listener?.onTypeSelected(type)
            dismiss()
        }

        binding.inDubai.setOnSafeClickListener {
            binding.otherEmiratesCheck.visibility = View.INVISIBLE
            binding.inDubaiCheck.visibility = View.VISIBLE
            type = FP_IMPOUND_TYPE_INSIDE
            listener?.onTypeSelected(type)
            dismiss()
        }


        // a click on the fragment's own view dismisses the dialog
        this.view?.setOnSafeClickListener {
            listener?.onCancelled()
            dismiss()
        }
    }
}
