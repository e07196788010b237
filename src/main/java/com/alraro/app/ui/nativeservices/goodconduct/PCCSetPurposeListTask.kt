/*
 * Runs as an Anko async block: it loads the purpose list from the fragment's data manager, then on
 * the UI thread fills the fragment's purposeList with spinner items. The loaded list is also
 * written into the shared Ref. A null or empty list shows a try-later toast and leaves purposeList
 * unchanged.
 */
package com.alraro.app.ui.nativeservices.goodconduct

import com.alraro.app.R
import com.alraro.app.data.local.commondb.PurposeList
import com.alraro.app.ui.spinner.DPSpinnerItem
import com.alraro.app.utils.showToast

import kotlin.jvm.internal.Ref

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class PCCSetPurposeListTask(
    private val fragment: PCCFragment,
    private val purposeListData: Ref.ObjectRef<List<PurposeList>?>
) :
    (AnkoAsyncContext<PCCFragment>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<PCCFragment>) {
        // Runs on the background thread, and the result is stored before switching to the UI
        // thread.
        purposeListData.element = fragment.dataManager.getPurposeList()
        asyncContext.uiThread {
            if (purposeListData.element != null && purposeListData.element!!.isNotEmpty()) {
                // A new list replaces any earlier one, so repeated runs add no duplicates. Each
                // item keeps the purpose id and title, with -1 as its third argument.
                fragment.purposeList = ArrayList()
                purposeListData.element!!.forEach {
                    fragment.purposeList.add(
                        DPSpinnerItem(
                            it.id,
                            it.title,
                            -1
                        )
                    )
                }
            } else {
                fragment.hostActivity?.showToast(
                    fragment.getString(
                        R.string.trylater
                    )
                )
            }
        }
    }

}
