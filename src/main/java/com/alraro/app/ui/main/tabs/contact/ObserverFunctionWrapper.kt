/*
 * Adapts a one-argument function to a LiveData Observer, basing equality and hashing on the
 * wrapped function.
 */
package com.alraro.app.ui.main.tabs.contact

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(
    private val f: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        f.invoke(t)
    }
    /**
     * Equal only to observers that also expose a function delegate, so a fresh wrapper around the
     * same function counts as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) {
            return false
        }
        if (other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = f
}
