package com.alraro.app.ui.camera

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.PlacesScreens.mainScreen
import com.alraro.app.PlacesScreens.settle
import com.alraro.app.R
import com.alraro.app.ShellApp
import com.alraro.app.ui.dialogs.CustomListDialog
import com.alraro.app.ui.spsattachment.SPSAttachmentActivity
import com.alraro.app.ui.spsattachment.SPSScanActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * An attachment slot that takes a photo, a picked file or a clip: the smart police station's
 * document slot of request 20264567, reached from its service row, with [option] chosen among the
 * kinds of file it offers.
 */
object AttachmentSlot {
    fun choose(option: Int): SPSAttachmentActivity {
        val main = mainScreen()
        val scan: SPSScanActivity = ShellApp.serviceRow(main, "Smart Police Station Attachments")
        val field = scan.findViewById<EditText>(R.id.referenceNo)
        field.setText("SPS20264567")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val screen = Robolectric.buildActivity(SPSAttachmentActivity::class.java, shadowOf(scan).nextStartedActivity).setup().get()
        val slots = screen.findViewById<RecyclerView>(R.id.attachmentsLayout)
        settle("the document slot") { slots.childCount == 1 }
        slots.getChildAt(0).findViewById<View>(R.id.addAttachment).performClick()
        settle("the kinds of file") { screen.supportFragmentManager.fragments.any { it is CustomListDialog && it.view != null } }
        val options = screen.supportFragmentManager.fragments.filterIsInstance<CustomListDialog>().single()
        options.listener!!.onOptionSelected(options, screen.getString(option))
        return screen
    }
}
