/*
 * Welcome dialog for the smart camera with proceed and cancel buttons. Its height comes from a
 * dimension resource through getHeight. Each button tells the optional listener which choice was
 * made and then closes the dialog.
 */
package com.alraro.app.ui.smartcamera

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.alraro.app.R
import com.alraro.app.ui.dialogs.GamnaBaseDialog
import com.alraro.app.utils.GreenButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SCWelcomeDialog: Hilt_SCWelcomeDialog() {

    /**
     * Must be set by the caller before a click to receive events; if it is null, clicks only close
     * the dialog.
     */
    var dialogListener: SCWelcomeDialogListener? = null

    interface SCWelcomeDialogListener {
        fun proceedClicked()
        fun cancelClicked()
    }

    /**
     * Returns the height in pixels from the dialog_smart_camera_welcome dimension.
     */
    override fun getHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.dialog_smart_camera_welcome)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_sm_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        requireView().findViewById<GreenButton>(R.id.proceed).setOnClickListener {
            dialogListener?.proceedClicked()
            dialog?.dismiss()
        }
        requireView().findViewById<Button>(R.id.cancel).setOnClickListener {
            dialogListener?.cancelClicked()
            dialog?.dismiss()
        }
    }
}
