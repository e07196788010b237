/*
 * Picks the ViewModel factory from the owner held by the Lazy, falling back to the fragment's own
 * default factory.
 */
package com.alraro.app.ui.main.tabs.contact

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class LazyFactorySupplier(
    private val fragment: Fragment,
    private val lazy: Lazy<*>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Resolves the Lazy on first use; a value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        val owner = lazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Reached when the owner offers no default factory, as with a plain
            // ViewModelStoreOwner.
            fragment.defaultViewModelProviderFactory
        }
    }
}
