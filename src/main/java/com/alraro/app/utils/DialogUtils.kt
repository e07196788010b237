/*
 * Builds and shows app dialogs. getDialog returns an AlertDialog builder, while showDialog and
 * showListDialog pass a CustomDialog or CustomListDialog to the activity's showDialogFragment.
 * showDialog maps the chosen button label back to listener callbacks.
 */
package com.alraro.app.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.ui.dialogs.CustomListDialog

object DialogUtils {

    /** A plain alert with this title and message, for the caller to add its buttons and show. */
    @JvmStatic
    fun getDialog(context: Context?, title: String?, message: String?): AlertDialog.Builder =
        AlertDialog.Builder(context!!).setTitle(title).setMessage(message)

    /**
     * Callbacks for showDialog's two buttons, called after the dialog has been dismissed.
     */
    interface DPDialogButtonClickListener {
        fun onClickPositiveButton()
        fun onClickNegativeButton()
    }

    /**
     * Every argument except activity is optional; a null button label adds no button, and with no
     * listener a button only dismisses the dialog.
     */
    fun showDialog( activity: AppCompatActivity,
                    title: String? = null,
                    message: Any? = null,
                    positiveButton: String? = null,
                    negativeButton: String? = null,
                    listener: DPDialogButtonClickListener? = null) {
        // Buttons are listed negative first and positive second, so the negative label is passed
        // to the dialog first.
        var buttons = arrayListOf<String>()
        negativeButton?.let {
            buttons.add(it)
        }
        positiveButton?.let {
            buttons.add(it)
        }

        // Because the list holds at most two labels, the horizontal orientation is chosen here.
        activity.showDialogFragment(CustomDialog.newInstance(title = title, message = message, buttons = buttons,
                                                    orientation = if (buttons.size <= 2)
                                                            CustomDialog.DialogOrientation.HORIZONTAL
                                                        else
                                                            CustomDialog.DialogOrientation.VERTICAL,
                                                    actionHandler = object :CustomDialog.ActionListener{
                                                        // The dialog is dismissed first for every action,
                                                        // including a label that matches neither button.
                                                        override fun onActionSelected(dialog: DialogFragment, action:String,
                                                                                      inputs:ArrayList<CustomDialog.DialogAction>?){
                                                        dialog.dismiss()
                                                        // Labels are compared by text, so if both buttons
                                                        // share a label only onClickPositiveButton runs.
                                                        if (action == positiveButton)
                                                            listener?.onClickPositiveButton()
                                                        else if (action == negativeButton)
                                                            listener?.onClickNegativeButton()
                                                    }
                                                    }));
    }

    /**
     * Passes title, options and listener straight to CustomListDialog.create and shows the result.
     */
    fun showListDialog( activity: AppCompatActivity,
                        title: String? = null,
                        options: ArrayList<String>,
                        listener: CustomListDialog.OptionSelectedListener? = null){
        activity.showDialogFragment(CustomListDialog.create(title, options, listener))
    }
}
