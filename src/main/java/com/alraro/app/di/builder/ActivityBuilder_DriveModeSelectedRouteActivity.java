/*
 * Registers a child Dagger subcomponent for DriveModeSelectedRouteActivity; the component that
 * installs this module becomes its parent and supplies every binding the subcomponent does not
 * declare itself.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.drivemode.activities.DriveModeSelectedRouteActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_DriveModeSelectedRouteActivity.DriveModeSelectedRouteActivitySubcomponent.class)
public abstract class ActivityBuilder_DriveModeSelectedRouteActivity {
    @ActivityScoped
    @Subcomponent()
    public interface DriveModeSelectedRouteActivitySubcomponent extends AndroidInjector<DriveModeSelectedRouteActivity> {
        /**
         * The inherited create call takes the activity instance, binds it into a new subcomponent
         * and returns the injector for that one activity.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DriveModeSelectedRouteActivity> {
        }
    }
}
