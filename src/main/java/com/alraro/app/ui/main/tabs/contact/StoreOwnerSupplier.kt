/*
 * Casts the producer's result to ViewModelStoreOwner on each call; a null or non-owner value
 * throws.
 */
package com.alraro.app.ui.main.tabs.contact

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier(
    private val producer: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
