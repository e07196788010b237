/*
 * Forwards each call to the wrapped owner function, without caching its result.
 */
package com.alraro.app.ui.finepayment.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val function: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return function()
    }
}
