/*
 * Shows a full-screen yes/no question for one vehicle and reports the answer through
 * DriverPresenceListener. A caller builds it with newInstance, which stores index and status in
 * the fragment arguments. onViewCreated reads these back into the fields. Each yes or no tap sets
 * status, passes the same value to dialogListener and dismisses. The close button dismisses
 * without calling the listener.
 */
package com.alraro.app.ui.reportaccident

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alraro.app.R
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VehicleOwnershipBinding

@AndroidEntryPoint
class DriverPresenceDialog : Hilt_DriverPresenceDialog() {
    private lateinit var binding: VehicleOwnershipBinding

    /**
     * The caller sets this after newInstance. If it is still null when an answer is tapped, the
     * choice only changes status and the dialog closes.
     */
    var dialogListener: DriverPresenceListener? = null
    var index: Int = 0
    var status: Boolean = false

    companion object {
        fun newInstance(index: Int, status: Boolean): DriverPresenceDialog {
            val dialog = DriverPresenceDialog()
            val args = Bundle()
            args.putInt("index", index)
            args.putBoolean("status", status)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VehicleOwnershipBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The dialog window exists by this point, so the MATCH_PARENT size, black backdrop and full
     * dim applied here take effect each time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val parent = view?.parent as? View
            parent?.setBackgroundColor(Color.BLACK)
            it.window?.setDimAmount(1.0f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, index and status keep their defaults of 0 and false.
        arguments?.let {
            index = it.getInt("index")
            status = it.getBoolean("status")
            setOwnershipStatus()
        }
        binding.close.setOnSafeClickListener {
            dialog?.dismiss()
        }
        binding.yesParent.setOnSafeClickListener {
            status = true
            dialogListener?.onPresenceSelected(true)
            dialog?.dismiss()
        }
        binding.noParent.setOnSafeClickListener {
            status = false
            dialogListener?.onPresenceSelected(false)
            dialog?.dismiss()
        }
    }
    fun setOwnershipStatus(){

    }

    interface DriverPresenceListener {
        fun onPresenceSelected(status: Boolean)
    }
}
