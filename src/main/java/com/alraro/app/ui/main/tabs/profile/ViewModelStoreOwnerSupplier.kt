/*
 * Casts whatever the wrapped function returns to ViewModelStoreOwner; a result that is not an
 * owner throws ClassCastException.
 */
package com.alraro.app.ui.main.tabs.profile

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val function: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function.invoke() as ViewModelStoreOwner
}
