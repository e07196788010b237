/*
 * Returns the ViewModelStore of the owner inside the Lazy, resolving it on first call; non-owners
 * throw.
 */
package com.alraro.app.ui.main.tabs.contact

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class LazyStoreSupplier(
    private val lazy: Lazy<*>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return (lazy.value as ViewModelStoreOwner).viewModelStore
    }
}
