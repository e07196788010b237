/*
 * Supplies view-model creation extras: the given function's result when one is given, otherwise
 * the owner's default extras if it offers a default factory, else CreationExtras.Empty. Reading
 * lazyOwner.value resolves the owner on first use.
 */
package com.alraro.app.ui.finepayment.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerCreationExtras(
    private val function: Function0<CreationExtras>?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return function?.invoke() ?: lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
