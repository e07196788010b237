/*
 * Supplies CreationExtras for a ViewModel lookup, taking the caller's producer first and otherwise
 * the host activity's defaults.
 */
package com.alraro.app.ui.main.tabs.contact

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The activity is consulted only when producer is null; requireActivity throws if the
        // fragment is detached.
        return producer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
