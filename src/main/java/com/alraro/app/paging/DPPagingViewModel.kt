package com.alraro.app.paging

import androidx.lifecycle.viewModelScope
import com.alraro.app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.remote.ResponseParser
import repository.DataRepository
import androidx.paging.cachedIn
import androidx.paging.Pager
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class DPPagingViewModel @Inject constructor(
    dataRepository: DataRepository,
    val apiParser: ResponseParser
) : BaseViewModel(dataRepository) {
    // data loading action with inner paging source and parameters
    // supplied by PagingType identifier and HashMap for parameters
    fun getData(identifier: PagingType, params: HashMap<String, Any>): Flow<PagingData<PagingRequest>> {
        // Each call builds a fresh source bound to this identifier and params. Nothing is shared
        // between calls, so different params give separate streams.
        val dataSource = DiplomaticPagingSource(identifier, params, dataRepository, apiParser)
        // The config is taken from this source, so it can differ per identifier.
        val pagingConfig = dataSource.createPagingConfig()
        // paging data flow cached in the view model scope
        return Pager(
            pagingConfig, pagingSourceFactory = { DiplomaticPagingSource(identifier, params, dataRepository, apiParser) }
        ).flow.cachedIn(viewModelScope)
    }
}
