/*
 * Adapts a (Any?) -> Unit lambda into a LiveData Observer that forwards each value.
 */
package com.alraro.app.ui.main.tabs.profile

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
