/*
 * Returns the activity's ViewModelStore on each call, so ViewModels resolved through it are scoped
 * to the activity.
 */
package com.alraro.app.ui.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreFallbackProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
