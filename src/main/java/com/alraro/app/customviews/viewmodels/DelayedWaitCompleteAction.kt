/*
 * Waits the stored delay on the calling coroutine, then posts a WAIT_COMPLETE event with the
 * payload to the view model.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.delay

internal class DelayedWaitCompleteAction(
    private val delayMillis: Long,
    private val model: DPServicesViewModel,
    private val payload: String
) {
    suspend operator fun invoke() {
        // Suspends without blocking a thread; if the coroutine is cancelled during the wait, no
        // event is posted.
        delay(delayMillis)
        model.postEvent(DPServicesViewModel.ViewModelActionType.WAIT_COMPLETE, payload)
    }
}
