/*
 * Loads RBC transactions for one filter through the Paging library. getTransactionsList builds a
 * new data source factory and derives initialLoading and networkState by switching onto the
 * factory's current data source. It then builds a paged list that loads 20 items per page on a
 * five-thread pool. The three LiveData fields stay null until the first call, and each later call
 * replaces them, so observers must attach afterwards and re-attach when the filter changes.
 */
package com.alraro.app.ui.nativeservices.rbc

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.alraro.app.activities.RBCFiltersDialog
import com.alraro.app.connection.DPRequest
import com.alraro.app.data.AppDataManager
import com.alraro.app.ui.base.BaseViewModel

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject

class RBCTransactionsViewModel @Inject
constructor(dataManager: AppDataManager) : BaseViewModel(dataManager) {
    val PER_PAGE = 20
    // Integer division gives 10, so the next page is requested once the list is within 10 items of
    // its end.
    val PREFETCH_DISTANCE : Int = PER_PAGE / 2
    var START_PAGE = 0
        private set

    @Inject
    lateinit var dpRequest: DPRequest
    var transactionsLiveData: LiveData<PagedList<RBCTransaction>>? = null
    var initialLoading: LiveData<RBCAPIState>? = null
    var networkState: LiveData<RBCAPIState>? = null
    var executor: ExecutorService = Executors.newFixedThreadPool(5)
    var selectedFilter: String = RBCFiltersDialog.getDefaultFilter()

    fun getTransactionsList(selectedFilter: String) {
        this.selectedFilter = selectedFilter
        val factory = RBCTransactionsDataSourceFactory(dpRequest, selectedFilter, START_PAGE)
        initialLoading = factory.liveData.switchMap { it.initialLoading }
        networkState = factory.liveData.switchMap { it.networkState }
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(PER_PAGE)
                .setPageSize(PER_PAGE)
                .setPrefetchDistance(PREFETCH_DISTANCE)
                .build()
        transactionsLiveData = LivePagedListBuilder(factory, config)
                .setFetchExecutor(executor)
                .build()
    }

    override fun onCleared() {
        // Stops the pool that the paged list fetches on.
        executor.shutdown()
        super.onCleared()
    }

}
