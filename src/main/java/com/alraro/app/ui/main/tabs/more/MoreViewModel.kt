/*
 * Builds a flat list of sections on a background thread: each top-level master item becomes a
 * SECTION row, followed by its children, each tagged with its position in the group. On HMS builds
 * some children are then dropped. The finished list is posted to moreItems on the UI thread, so
 * observers only ever receive a complete list.
 */
package com.alraro.app.ui.main.tabs.more

import androidx.lifecycle.MutableLiveData
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.uiThread
import dagger.hilt.android.lifecycle.HiltViewModel
import org.norvevik.g.utils.GlobalEnvSetting
import repository.DataRepository
import javax.inject.Inject

@HiltViewModel
class MoreViewModel @Inject constructor(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    var moreItems = MutableLiveData<ArrayList<MoreItem>>()

    fun loadMoreItems() {
        doAsync {
            val items = ArrayList<MoreItem>()
            val masters = dataRepository.dao().getMasterItems()
            for (item in masters) {
                items.add(MoreItem(item, MoreItemType.SECTION))
                val children: Array<MasterItem> = dataRepository.dao().getMasterItemsByParent(item.id)
                for (index in children.indices) {
                    var type = MoreItemType.MIDDLE_ITEM

                    // The single-child case is checked first because index 0 is then also
                    // lastIndex; with three children the types come out FIRST_ITEM, MIDDLE_ITEM,
                    // LAST_ITEM.
                    if (children.count() == 1)
                        type = MoreItemType.ONLY_ITEM
                    else if (index == 0)
                        type = MoreItemType.FIRST_ITEM
                    else if (index == children.lastIndex)
                        type = MoreItemType.LAST_ITEM

                    items.add(MoreItem(children[index], type))
                }
            }

            // On HMS builds, hide the children of section 101356 except item 101372
            if (GlobalEnvSetting.isHms()) {
                try {
                    // Matches are collected first and removed afterwards, since removing from
                    // items while iterating over it would throw ConcurrentModificationException.
                    val itemsToRemove = ArrayList<MoreItem>()
                    for (item in items) {
                        if (item.masterItem.parentId == "101356" && item.masterItem.id != "101372")
                            itemsToRemove.add(item)
                    }
                    for (item in itemsToRemove) {
                        items.remove(item)
                    }

                } catch (e: Exception) {
                }
            }

            // LiveData.value may only be set on the main thread, hence the switch back before
            // publishing.
            uiThread {
                moreItems.value = items
            }
        }
    }


}
