/*
 * Registers dagger.android injector subcomponents for five receiver-side classes, so each can have
 * its fields injected through the same class-keyed lookup used for activities.
 */
package com.alraro.app.di.builder

import com.alraro.app.ui.drivemode.utils.DriveModeRouteMonitor
import com.alraro.app.ui.psmode.PSTicketMonitor
import com.alraro.app.ui.safetrx.SafetrxIdReceiver
import com.alraro.app.ui.widget.AlraRoSearchTrafficWidget
import com.alraro.app.ui.widget.AlraRoWidget

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * None of these methods carries a scope annotation, so each generated subcomponent is unscoped.
 * Scoped objects such a receiver injects must therefore come from the enclosing component.
 */
@Module
abstract class BroadcastReceiverBuilder {
    @ContributesAndroidInjector
    abstract fun PSTicketMonitor(): PSTicketMonitor

    @ContributesAndroidInjector
    abstract fun driveModeRouteMonitor(): DriveModeRouteMonitor

    @ContributesAndroidInjector
    abstract fun safetrxIdReceiver(): SafetrxIdReceiver

    @ContributesAndroidInjector
    abstract fun alraRoWidget(): AlraRoWidget

    @ContributesAndroidInjector
    abstract fun alraRoSearchTrafficWidget(): AlraRoSearchTrafficWidget
}
