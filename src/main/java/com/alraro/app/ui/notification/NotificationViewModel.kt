/*
 * Refreshes notification and announcement data by running both repository fetches in parallel on
 * the IO dispatcher. Once both complete, it tells observers through the action LiveData by
 * emitting NOTIFICATIONS_UPDATED.
 */
package com.alraro.app.ui.notification

import androidx.lifecycle.MutableLiveData
import repository.DataRepository
import app.remote.ResponseParser
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import com.alraro.app.ui.base.BaseViewModel

class NotificationViewModel(
    dataRepository: DataRepository,
    val apiParser: ResponseParser
) : BaseViewModel(dataRepository) {

    enum class Action(var value: Any? = null) {
        SHOW_LOADING,
        HIDE_LOADING,
        NOTIFICATIONS_UPDATED,
    }

    val action = MutableLiveData<Action>()

    /**
     * Stores the payload on the enum constant before posting it, so an observer reads it from the
     * emitted constant; the default null clears any earlier payload.
     */
    fun emitAction(action: Action, value: Any? = null) {
        action.value = value
        this.action.value = action
    }

    fun refreshNotifications() {
        // The empty handler swallows a failure from either fetch, and in that case
        // NOTIFICATIONS_UPDATED is not emitted.
        GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
            val deferredList = arrayListOf<Deferred<Any?>>()
            deferredList.add(async(Dispatchers.IO){
                dataRepository.getServicesRepository().fetchNotifications(apiParser)})
            deferredList.add(async(Dispatchers.IO){
                dataRepository.getServicesRepository().fetchAnnouncements(apiParser)})

            // Suspends until both fetches finish; their results are discarded, because only
            // completion matters here.
            deferredList.awaitAll()
            emitAction(Action.NOTIFICATIONS_UPDATED)
        }
    }
}
