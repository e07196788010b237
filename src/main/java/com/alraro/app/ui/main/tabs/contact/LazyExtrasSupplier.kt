/*
 * Produces CreationExtras, using the given producer when present, else the extras of the owner
 * held by the Lazy.
 */
package com.alraro.app.ui.main.tabs.contact

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class LazyExtrasSupplier(
    private val producer: (() -> CreationExtras)?,
    private val lazy: Lazy<*>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading lazy.value resolves the owner now; it must be a ViewModelStoreOwner or the cast
        // throws, and owners without a default factory give CreationExtras.Empty.
        return producer?.invoke()
            ?: (lazy.value as ViewModelStoreOwner).let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
    }
}
