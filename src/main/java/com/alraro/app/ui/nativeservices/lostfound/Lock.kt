/*
 * Wraps a ReentrantLock so that a block runs while holding it, then releases it afterwards.
 */
package com.alraro.app.ui.nativeservices.lostfound

import java.util.concurrent.locks.ReentrantLock

class Lock {
    @JvmField
    val lock = ReentrantLock()

    fun withLock(block: () -> Unit) {
        try {
            lock.lock()
            block()
        } finally {
            lock.unlock()
        }
    }
}
