/*
 * Adapts a plain function to a LiveData Observer, forwarding every value, null included,
 * unchanged.
 */
package com.alraro.app.ui.base

import androidx.lifecycle.Observer

internal class LiveDataObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
