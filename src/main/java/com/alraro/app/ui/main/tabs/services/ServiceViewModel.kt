/*
 * Loads master items from the repository's database and reports every outcome to observers through
 * one LiveData of ViewAction values. Coroutines on viewModelScope read on the IO dispatcher, then
 * hand the data to postResult on the main thread. loadAllServices fills results and
 * servicesByItem, which filterByTitle searches in memory, so filtering only finds matches after
 * that load has run.
 */
package com.alraro.app.ui.main.tabs.services

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import repository.DataRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.alraro.app.data.model.db.HomeSearch
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.AppConstants
import com.alraro.app.ui.base.BaseViewModel

class ServiceViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    var rootItems: List<MasterItem>? = null

    val action = MutableLiveData<ViewAction>()

    /**
     * Children of every root item, appended in root order; filterByTitle searches only this list.
     */
    val results = ArrayList<MasterItem>()
    val servicesByItem = HashMap<MasterItem, ArrayList<MasterItem>>()

    /**
     * Re-queries the database on each read; nothing is cached.
     */
    private val allItems: List<MasterItem>
        get() = dataRepository.databaseHelper().getMasterItems()

    fun loadChildren(parentId: String): ArrayList<MasterItem> {
        // The SMART_ARRANGEMENT preference counts as false when unset, and only true selects
        // getMasterItemListByParent.
        val smart = dataRepository.preferenceHelper().getBoolean(AppConstants.SharedPreferenceKey.SMART_ARRANGEMENT, false)
        return when (smart) {
            true -> dataRepository.databaseHelper().getMasterItemListByParent(parentId) as ArrayList<MasterItem>
            false -> dataRepository.databaseHelper().getChildMasterItems(parentId) as ArrayList<MasterItem>
        }
    }

    fun loadSuggestions() {
        viewModelScope.launch(Dispatchers.Main) {
            // Asks the database for the four most recent items.
            val masterList = withContext(Dispatchers.IO) { dataRepository.databaseHelper().getRecentMasterItems(4) }
            postResult(ViewAction.HANDLE_SUGGESTIONS, masterList)
        }
    }

    fun loadServices(parentId: String){
        viewModelScope.launch(Dispatchers.Main) {
            val masterList = withContext(Dispatchers.IO) { loadChildren(parentId) }
            postResult(ViewAction.SERVICES_LOADED, masterList)
        }
    }

    fun loadAllServices() {
        viewModelScope.launch(Dispatchers.Main) {
            results.clear()
            rootItems = withContext(Dispatchers.IO) { allItems }

            // Each root's children load one after another on IO, so results keeps the order of
            // rootItems.
            rootItems?.forEach { item ->
                val services = withContext(Dispatchers.IO) { loadChildren(item.id) }
                services?.let {
                    servicesByItem[item] = it
                    results.addAll(it)
                }
            }

            // Sends no payload; observers read results or servicesByItem directly.
            postResult(ViewAction.SERVICES_LOADED)
        }
    }

    fun searchByKey(searchKey: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // A key of only spaces is rejected here, while filterByTitle rejects only an empty
            // key.
            if(searchKey.trim().isEmpty())
                postResult(ViewAction.HANDLE_SEARCH_INVALID_KEY)
            else {
                val items = ArrayList<HomeSearch>()
                // Each space-separated word is searched on its own, for example "oil change" runs
                // two searches, and distinctBy keeps the first hit per id, so an item matching
                // both words appears once.
                val splitText = searchKey.split(" ")
                splitText.forEach {
                    val dbSearchData = withContext(Dispatchers.IO) {
                        dataRepository.databaseHelper().searchAll(it)
                    }
                    dbSearchData?.let { it1 -> items.addAll(it1) }
                }

                postResult(
                    ViewAction.HANDLE_SEARCH_RESULT,
                    items.distinctBy { it.id })
            }
        }
    }

    fun filterByTitle(searchKey: String) {
        if(searchKey.isEmpty())
            postResult(ViewAction.HANDLE_SEARCH_INVALID_KEY)
        else {
            // Case-insensitive substring match; items with a null title never match.
            val newList = results.filter { it.title?.contains(searchKey, ignoreCase = true) == true }
            postResult(ViewAction.HANDLE_SEARCH_RESULT, newList)
        }
    }

    /**
     * Each constant is a single shared object, so every post overwrites its value and observers
     * must read value when notified.
     */
    enum class ViewAction(var value: Any? = null) {
        SERVICES_LOADED,
        HANDLE_SEARCH_INVALID_KEY,
        HANDLE_SEARCH_RESULT,
        HANDLE_SUGGESTIONS
    }

    fun postResult(result: ViewAction, value: Any? = null) {
        action.setValue(result.apply { this.value = value })
    }

    // The names the home search dialog calls
    fun search(searchKey: String) = searchByKey(searchKey)

    fun getSuggestions() = loadSuggestions()

    fun loadServices() = loadAllServices()
}
