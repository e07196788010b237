/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory when it has
 * one, otherwise the fragment's own default factory.
 */
package com.alraro.app.ui.main.tabs.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactorySupplier(private val fragment: Fragment, private val lazy: Lazy<ViewModelStoreOwner>) :() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val hasDefaultViewModelProviderFactory = lazy.value
        // The null branch sends any owner without a default factory to the fragment fallback.
        return (if (hasDefaultViewModelProviderFactory is HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
        } else null) ?: fragment.defaultViewModelProviderFactory
    }
}
