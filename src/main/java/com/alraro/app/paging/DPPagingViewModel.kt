package com.alraro.app.paging

import androidx.lifecycle.viewModelScope
import com.alraro.app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.remote.ResponseParser
import repository.DataRepository
import v4.a
import v4.v1_2
import v4.x1_2
import z00.i_2

@HiltViewModel
class DPPagingViewModel @Inject constructor(
    dataRepository: DataRepository,
    val apiParser: ResponseParser
) : BaseViewModel(dataRepository) {
    // data loading action with inner paging source and parameters
    // supplied by PagingType identifier and HashMap for parameters
    fun getData(identifier: PagingType, params: HashMap<String, Any>): i_2<x1_2<PagingRequest>> {
        // Each call builds a fresh source bound to this identifier and params. Nothing is shared
        // between calls, so different params give separate streams.
        val dataSource = DiplomaticPagingSource(identifier, params, dataRepository, apiParser)
        // The config is taken from this source, so it can differ per identifier.
        val pagingConfig = dataSource.createPagingConfig()
        // paging data flow cached in the view model scope
        return v1_2(
            pagingConfig, pagingSourceFactory = { dataSource }
        ).a.a(viewModelScope)
    }
}
