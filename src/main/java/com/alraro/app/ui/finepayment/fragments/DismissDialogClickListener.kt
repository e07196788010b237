/*
 * Dismisses the dialog that calls it, ignoring which button was pressed.
 */
package com.alraro.app.ui.finepayment.fragments

import android.content.DialogInterface

object DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
