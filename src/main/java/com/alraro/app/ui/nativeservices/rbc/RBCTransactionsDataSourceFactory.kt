/*
 * Gives the paging library a transactions data source and posts it to liveData, so observers can
 * read its networkState and initialLoading.
 */
package com.alraro.app.ui.nativeservices.rbc

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.alraro.app.connection.DPRequest

class RBCTransactionsDataSourceFactory(dpRequest: DPRequest, filter: String, startingPage: Int): DataSource.Factory<Long, RBCTransaction>() {
    val liveData = MutableLiveData<RBCTransactionsDataSource>()
    /**
     * Built once, so every create call returns the same instance.
     */
    var dataSource: RBCTransactionsDataSource = RBCTransactionsDataSource(dpRequest, filter, startingPage)
    override fun create(): DataSource<Long, RBCTransaction> {
        liveData.postValue(dataSource)
        return dataSource
    }
}
