/*
 * Supplies creation extras from the given function when one is present, else the host activity's
 * defaults; requireActivity throws if the fragment is not attached.
 */
package com.alraro.app.ui.finepayment.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SmartImpoundCreationExtras(
    private val function: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return function?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
