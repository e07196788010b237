/*
 * Dialog click listener that only dismisses the dialog, whichever button was pressed.
 */
package com.alraro.app.ui.smartcamera

import android.content.DialogInterface

object DeleteReportConfirmationListener : DialogInterface.OnClickListener
{
    override fun onClick(di: DialogInterface, i: Int)
    {
        di.dismiss()
    }
}
