/*
 * Hands out the host activity's default ViewModel factory instead of the fragment's own.
 */
package com.alraro.app.ui.main.tabs.contact

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Looked up on every call; throws if the fragment has no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
