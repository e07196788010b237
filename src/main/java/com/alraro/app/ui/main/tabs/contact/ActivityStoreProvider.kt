/*
 * Returns the activity's ViewModelStore, so ViewModels kept there outlive this single fragment.
 */
package com.alraro.app.ui.main.tabs.contact

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
