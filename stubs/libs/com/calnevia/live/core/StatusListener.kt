package com.calnevia.live.core

import com.calnevia.live.core.exceptions.PureLiveException

/**
 * Stand-in for the status listener of the vendor liveness engine ("PureLive" SDK, which no registry
 * serves): the members com/fenvabex/mfl/face/SDK.kt implements.
 */
interface StatusListener<T> {
    fun onSuccess(payload: T)

    fun onStatus(text: String)

    fun onError(exception: PureLiveException)
}
