/*
 * Supplies CreationExtras on demand. A non-null function given at construction wins; otherwise the
 * lazy owner is resolved, and its default extras are used if it has a default factory, else
 * CreationExtras.Empty.
 */
package com.alraro.app.ui.main.tabs.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasSupplier(private val function: (() -> CreationExtras)?, private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras = function?.invoke() ?: run {
        val hasDefaultViewModelProviderFactory = lazy.value

        if (hasDefaultViewModelProviderFactory is HasDefaultViewModelProviderFactory) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
