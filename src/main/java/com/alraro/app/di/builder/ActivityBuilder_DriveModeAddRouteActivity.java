package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a parent component makes DriveModeAddRouteActivity injectable through
 * the subcomponent below.
 */
@dagger.Module(subcomponents = ActivityBuilder_DriveModeAddRouteActivity.DriveModeAddRouteActivitySubcomponent.class)
public abstract class ActivityBuilder_DriveModeAddRouteActivity {

    /**
     * Notice that we declare the actual subcomponent as an inner class of the module.
     * Dagger needs to have the {@link Subcomponent} class associated to the module.
     */
    @ActivityScoped
    @Subcomponent
    public interface DriveModeAddRouteActivitySubcomponent extends AndroidInjector<DriveModeAddRouteActivity> {

        /**
         * Each injected DriveModeAddRouteActivity gets its own subcomponent and ActivityScoped
         * instances.
         */
        @Subcomponent.Factory
        interface  Factory extends AndroidInjector.Factory<DriveModeAddRouteActivity> {
        }
    }
}
