package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.drivemode.activities.DriveModeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a parent component makes DriveModeActivity injectable through the
 * subcomponent below.
 */
@dagger.Module(subcomponents = ActivityBuilder_DriveModeActivity.DriveModeActivitySubcomponent.class)
public abstract class ActivityBuilder_DriveModeActivity {

    /**
     * Notice that we declare the actual subcomponent as an inner class of the module.
     * Dagger needs to have the {@link Subcomponent} class associated to the module.
     */
    @ActivityScoped
    @Subcomponent
    public interface DriveModeActivitySubcomponent extends AndroidInjector<DriveModeActivity> {

        /**
         * Each injected DriveModeActivity gets its own subcomponent and ActivityScoped instances.
         */
        @Subcomponent.Factory
        interface  Factory extends AndroidInjector.Factory<DriveModeActivity> {
        }
    }
}
