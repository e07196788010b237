/*
 * Serves as the base for bottom-sheet dialogs that animate in and out using the screen height from
 * the injected DeviceUtils. Once the activity is created, the sheet's parent view is made
 * transparent and set to GONE, then handed to DialogAnimationUtils.appear, and the window gets a
 * light dim. Cancelling runs DialogAnimationUtils.disappear on the same parent. On start, the
 * window is made edge-to-edge with status and navigation bar colours that subclasses may override.
 */
package com.alraro.app.ui.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentManager
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogAnimationUtils
import com.alraro.app.utils.enableEdgeToEdge
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import repository.DataRepository

abstract class BaseDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var dataRepository: DataRepository
    @Inject
    lateinit var mDeviceUtils: DeviceUtils


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Requires onCreateView to have returned a view; otherwise the assertion throws.
        view!!.parent.let {

            val parent = it as View
            parent.setBackgroundColor(Color.TRANSPARENT)
            // The parent is set to GONE first, then passed to appear along with the screen height.
            view!!.parent.let {
                (it as View).visibility = View.GONE
            }
            view!!.parent.let {
                val parent = it as View
                DialogAnimationUtils.appear(parent, mDeviceUtils.screenHeight)
            }

            getDialog()?.getWindow()?.setDimAmount(0.1f)
        }

    }

    /**
     * Uses a plain commit. If the fragment manager has already saved its state, commit throws
     * IllegalStateException, which is caught, so the dialog is simply not shown.
     */
    override fun show(
        manager: FragmentManager, tag: String?
    ) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (ise: IllegalStateException) {
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.enableEdgeToEdge(getStatusBarColor(), getNavigationBarColor())
        }
    }

    /**
     * Only the disappear animation runs here, with the same parent and screen height that were
     * used on appear.
     */
    override fun onCancel(dialog: DialogInterface) {
        view!!.parent.let {
            val parent = it as View
            DialogAnimationUtils.disappear(parent, mDeviceUtils.screenHeight)
        }
    }

    /**
     * Both colours default to white. onStart reads them when it calls enableEdgeToEdge.
     */
    @ColorInt
    open fun getStatusBarColor(): Int = Color.WHITE
    @ColorInt
    open fun getNavigationBarColor(): Int = Color.WHITE

}
