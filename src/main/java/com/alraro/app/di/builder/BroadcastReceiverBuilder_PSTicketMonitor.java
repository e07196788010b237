/*
 * Dagger module whose subcomponents array holds one subcomponent, for injecting PSTicketMonitor.
 */
package com.alraro.app.di.builder;

import com.alraro.app.ui.psmode.PSTicketMonitor;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {
        BroadcastReceiverBuilder_PSTicketMonitor.PSTicketMonitorSubcomponent.class
})
public abstract class BroadcastReceiverBuilder_PSTicketMonitor {

    @Subcomponent
    public interface PSTicketMonitorSubcomponent extends AndroidInjector<PSTicketMonitor> {
        /**
         * The factory binds the PSTicketMonitor passed to create; the unscoped subcomponent takes
         * all other bindings from its parent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PSTicketMonitor> {
        }
    }
}
