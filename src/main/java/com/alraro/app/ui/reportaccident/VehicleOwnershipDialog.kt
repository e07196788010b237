/*
 * Full-screen dialog that asks whether a vehicle is owned and reports a yes or no choice through a
 * listener. newInstance puts index and status into the arguments, and onViewCreated reads them
 * back. Choosing yes or no sets status, calls dialogListener.onOwnershipSelected and dismisses.
 * The close button dismisses without notifying, so the caller only hears of an explicit choice.
 */
package com.alraro.app.ui.reportaccident

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alraro.app.R
import app.databinding.VehicleOwnershipBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.utils.setOnSafeClickListener

@AndroidEntryPoint
class VehicleOwnershipDialog : Hilt_VehicleOwnershipDialog() {
    companion object {
        fun newInstance(
            index: Int,
            status: Boolean
        ): VehicleOwnershipDialog {
            val dialog = VehicleOwnershipDialog()
            val args = Bundle()
            args.putInt("index", index)
            args.putBoolean("status", status)
            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var binding: VehicleOwnershipBinding

    interface OwnershipDialogListener {
        fun onOwnershipSelected(status: Boolean)
    }

    /**
     * Not part of the arguments, so the caller sets it after newInstance; while null, the choices
     * only update status and dismiss.
     */
    var dialogListener: OwnershipDialogListener? = null

    var index = 0
    var status = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VehicleOwnershipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The layout call is made in onStart because the dialog window exists by then;
        // MATCH_PARENT on both axes together with a dim of 1f fully covers the screen behind.
        if (dialog != null) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            (view?.parent as? View)?.setBackgroundColor(Color.BLACK)
            dialog?.window?.setDimAmount(1f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read in onViewCreated, so index and status keep their defaults of 0 and
        // false until the view exists.
        arguments?.let {
            index = it.getInt("index")
            status = it.getBoolean("status")
            setOwnershipStatus()
        }

        binding.close.setOnSafeClickListener {
            dialog?.dismiss()
        }

        // The field is updated before the listener runs, so the dialog's status matches the choice
        // reported.
        binding.yesParent.setOnSafeClickListener {
            status = true
            dialogListener?.onOwnershipSelected(true)
            dialog?.dismiss()
        }

        binding.noParent.setOnSafeClickListener {
            status = false
            dialogListener?.onOwnershipSelected(false)
            dialog?.dismiss()
        }
    }

    fun setOwnershipStatus() {
    }
}
