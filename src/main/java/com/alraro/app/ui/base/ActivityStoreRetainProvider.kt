/*
 * Supplies the activity's own ViewModelStore, so any ViewModel stored through it lives with that
 * activity.
 */
package com.alraro.app.ui.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreRetainProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
