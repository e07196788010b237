package app.logging

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared [ThreadPoolExecutor] for transcoding work, sized to the number of processors plus one.
 */
object TranscoderPool {

    /**
     * Core and maximum sizes are equal and the queue is unbounded, so at most processors + 1
     * threads run (8 processors give 9); further tasks wait in the queue.
     */
    @JvmStatic
    val executor = ThreadPoolExecutor(Runtime.getRuntime().availableProcessors() + 1,
        Runtime.getRuntime().availableProcessors() +1,
        60L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            object : ThreadFactory {
                // Thread names are numbered from 1.
                private val counter = AtomicInteger(1)
                override fun newThread(r: Runnable) = Thread(r, "TranscoderThread #${counter.getAndIncrement()}")
            })

    // Calling this initializes the pool.
    @JvmStatic fun warmUp() {}
}
