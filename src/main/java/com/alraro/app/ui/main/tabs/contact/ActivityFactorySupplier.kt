/*
 * Supplies the activity's default ViewModelProvider.Factory, so created ViewModels use
 * activity-level defaults.
 */
package com.alraro.app.ui.main.tabs.contact

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplier(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Fails with an exception when called while detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
