/*
 * Dagger module declaring one subcomponent that injects DriveModeRouteMonitor.
 */
package com.alraro.app.di.builder;

import com.alraro.app.ui.drivemode.utils.DriveModeRouteMonitor;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BroadcastReceiverBuilder_DriveModeRouteMonitor.DriveModeRouteMonitorSubcomponent.class)
public abstract class BroadcastReceiverBuilder_DriveModeRouteMonitor {

    /**
     * Unscoped and without modules, so each create call builds an injector that holds no state of
     * its own beyond the monitor instance.
     */
    @Subcomponent
    public interface DriveModeRouteMonitorSubcomponent extends AndroidInjector<DriveModeRouteMonitor> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DriveModeRouteMonitor> {
        }
    }
}
