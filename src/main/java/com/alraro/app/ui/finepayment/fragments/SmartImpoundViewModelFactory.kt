/*
 * Returns the host activity's default view-model factory; requireActivity throws if the fragment
 * is not attached.
 */
package com.alraro.app.ui.finepayment.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SmartImpoundViewModelFactory(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
