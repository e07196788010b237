/*
 * A suspending callable that loads the given item's child items from the database reached through
 * the dialog's repository.
 */
package com.alraro.app.serviceinfo

import com.alraro.app.data.model.db.MasterItem

class ServiceItemsLoader(private val dialog: ServiceInfoDialog, private val item: MasterItem) {
    suspend operator fun invoke(): List<MasterItem> {
        return dialog.dataRepository.databaseHelper().getChildMasterItems(item.id)
    }
}
