/*
 * When invoked, fills the dialog's views from the item, or dismisses the dialog if the item is
 * null; it serves as a no-argument callback.
 */
package com.alraro.app.serviceinfo

import app.serviceinfo.ServiceInfo
import com.alraro.app.data.model.db.MasterItem

class InitViewsAction(private val item: MasterItem?,
                      private val dialog: ServiceInfoDialog,
                      private val info: ServiceInfo) : () -> Unit {
    override fun invoke() {
        val mData = item

        if(mData != null){
            dialog.initViews(info, mData)
        } else {
            dialog.dismiss()
        }
    }
}
