/*
 * Confirms deleting one attachment in ContactUsFragment: the item leaves the live list, joins
 * deletedAttachments, and the list is redrawn.
 */
package com.alraro.app.ui.main.tabs.contact

import android.view.View
import com.alraro.app.utils.DialogUtils

class AttachmentDeleteListener(
    private val view: View,
    private val fragment: ContactUsFragment
) : DialogUtils.DPDialogButtonClickListener {
    override fun onClickPositiveButton() {
        // The position comes from the view's tag; a missing or non-Int tag makes confirming do
        // nothing.
        val index = view.tag as? Int
        if (index != null) {
            val toDelete = fragment.attachments[index]
            fragment.attachments.remove(toDelete)
            fragment.deletedAttachments.add(toDelete)
            fragment.refreshAttachments()
        }
    }

    override fun onClickNegativeButton() {
        // No-op
    }
}
