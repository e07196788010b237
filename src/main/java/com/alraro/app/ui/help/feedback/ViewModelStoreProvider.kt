/*
 * A function object that returns the activity's view model store each time it is invoked.
 */
package com.alraro.app.ui.help.feedback

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
