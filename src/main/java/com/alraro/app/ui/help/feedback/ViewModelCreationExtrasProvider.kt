/*
 * Supplies view model creation extras, using the given producer when one is present and otherwise
 * the activity's default extras.
 */
package com.alraro.app.ui.help.feedback

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(val extrasProducer: (() -> CreationExtras)?, val owner: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
