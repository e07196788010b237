/*
 * Shows PagingRequest items in a RecyclerView and reports refresh load states to a PagingListener.
 * Subclasses supply the PagingType and view holders, and fetchData submits each PagingData the
 * view model's flow emits for that type. The init collector turns each refresh state into listener
 * calls, using the shared isLoading flag to pair every Loading with one later setLoading. Errors
 * whose message parses as JSON are passed on as an ApiError.ServerError.
 */
package com.alraro.app.paging

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import org.json.JSONObject
import app.remote.ApiError
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.flow.collectLatest

abstract class DPPagingAdapter(
    val viewModel: DPPagingViewModel,
    val lifecycleOwner: LifecycleOwner,
    val listener: PagingListener
) : PagingDataAdapter<PagingRequest, DPPagingViewHolder>(DiffCallback) {

    /**
     * Selects both the data that fetchData loads and the page size that the load state collector
     * compares against.
     */
    abstract val controller: PagingType

    init {
        // forwards refresh load states to the listener
        lifecycleOwner.lifecycleScope.launch {
            loadStateFlow.collectLatest {
                val state = it.refresh
                // Here an empty list reports onEmpty, otherwise onRefresh. isLoading is set so the
                // next NotLoading or Error state calls setLoading once.
                if (state is LoadState.Loading) {
                    val count = countLoadedItems()
                    if (count == 0) {
                        listener.onEmpty()
                    } else {
                        listener.onRefresh()
                    }
                    isLoading = true
                } else if (state is LoadState.NotLoading || state is LoadState.Error) {
                    val count = countLoadedItems()
                    listener.onPageSelected(count)
                    // setLoading runs once after each Loading state, with whether any items are
                    // loaded.
                    if (isLoading) {
                        isLoading = false
                        listener.setLoading(count > 0)
                    }
                    // Example: with a page size of 20, 20 loaded items call onError and 21 call
                    // onLoadMore, so onError also follows a full first page.
                    if (count <= DiplomaticPagingSource.getPageSize(controller)) {
                        listener.onError()
                    } else {
                        listener.onLoadMore()
                    }
                    if (state is LoadState.Error) {
                        try {
                            // The error text is tried as a JSON object; optInt yields 0 when the
                            // code key is absent.
                            val message = state.error.message ?: state.error.localizedMessage
                            if (message != null) {
                                val jsonObject = JSONObject(message)
                                val code = jsonObject.optInt("code")
                                val messageString = jsonObject.optString("message")
                                listener.onFilterChanged(ApiError.ServerError(code, messageString))
                            }
                        } catch (e: Exception) {
                            // messages that are not JSON are ignored
                        }
                    }
                }
            }
        }
    }

    private var isLoading: Boolean = false

    private var fetchJob: Job? = null

    object DiffCallback : DiffUtil.ItemCallback<PagingRequest>() {
        /**
         * Items count as the same when their payloads match, and as unchanged when their urls also
         * match.
         */
        override fun areItemsTheSame(
            oldItem: PagingRequest,
            newItem: PagingRequest
        ): Boolean = oldItem.payload == newItem.payload

        override fun areContentsTheSame(
            oldItem: PagingRequest,
            newItem: PagingRequest
        ): Boolean = oldItem.url == newItem.url
    }

    override fun onBindViewHolder(holder: DPPagingViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DPPagingViewHolder =
        createItemViewHolder(parent)

    abstract fun createItemViewHolder(parent: ViewGroup): DPPagingViewHolder
    fun fetchData(params: HashMap<String, Any> = hashMapOf()) {
        // The list is emptied first, so items from the previous request stop showing while the new
        // flow starts.
        submitEmptyData(lifecycleOwner.lifecycle)
        fetchJob?.cancel()
        fetchJob = lifecycleOwner.lifecycleScope.launch {
            // submitData suspends while this PagingData is in use, so collectLatest cancels it
            // when the flow emits a newer one.
            viewModel.getData(controller, params).collectLatest {
                submitData(it)
            }
        }
    }

    private fun countLoadedItems(): Int = snapshot().items.size

    fun submitEmptyData(lifeCycle: Lifecycle) {
        // Uses the lifecycle-bound submitData, which does not suspend, so it can be called outside
        // a coroutine.
        submitData(lifeCycle, PagingData.empty<PagingRequest>())
    }

    /** The same request with a query map whose empty entries are left out. */
    @JvmName("fetchDataWithoutNulls")
    fun fetchData(params: HashMap<String, Any?>) {
        // Example: {page=1, q=null} is sent as {page=1}. The JvmName keeps the two overloads,
        // which erase to the same HashMap parameter, from clashing on the JVM.
        val sent = HashMap<String, Any>()
        params.forEach { (key, value) -> if (value != null) sent[key] = value }
        fetchData(sent)
    }
}
