/*
 * Supplies the activity's ViewModelStore, reading it only when invoked rather than at
 * construction.
 */
package com.alraro.app.ui.report

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
