/*
 * Returns the host activity's view-model store, so view models are shared at activity scope;
 * throws when the fragment is detached.
 */
package com.alraro.app.ui.finepayment.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SmartImpoundViewModelStore(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
