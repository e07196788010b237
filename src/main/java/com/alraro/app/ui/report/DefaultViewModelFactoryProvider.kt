/*
 * Supplies the activity's default view-model factory, reading the property on each invoke rather
 * than capturing it at construction.
 */
package com.alraro.app.ui.report

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
