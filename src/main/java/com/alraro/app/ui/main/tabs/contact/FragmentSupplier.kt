/*
 * Wraps a fragment as a no-argument function that always returns that same instance.
 */
package com.alraro.app.ui.main.tabs.contact

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
