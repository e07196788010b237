/*
 * Supplies CreationExtras for view-model creation: a non-null result from the optional producer is
 * used first, and the activity's default extras are used when the producer is absent or returns
 * null.
 */
package com.alraro.app.ui.report

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        if (factoryPromise != null) {
            return factoryPromise
        } else {
            return this.activity.defaultViewModelCreationExtras
        }
    }
}
