/*
 * A function object that returns the activity's default view model factory each time it is
 * invoked.
 */
package com.alraro.app.ui.help.feedback

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(val owner: ComponentActivity) : (() -> ViewModelProvider.Factory){
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
