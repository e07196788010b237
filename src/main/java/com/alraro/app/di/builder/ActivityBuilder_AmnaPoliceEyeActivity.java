package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.amna.AMNAPoliceEyeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent, so a parent component that includes this module can inject
 * AMNAPoliceEyeActivity.
 */
@dagger.Module(subcomponents = ActivityBuilder_AmnaPoliceEyeActivity.AMNAPoliceEyeActivitySubcomponent.class)
public abstract class ActivityBuilder_AmnaPoliceEyeActivity {

    /**
     * Notice that we declare the actual subcomponent as an inner class of the module.
     * Dagger needs to have the {@link Subcomponent} class associated to the module.
     */
    @ActivityScoped
    @Subcomponent
    public interface AMNAPoliceEyeActivitySubcomponent extends AndroidInjector<AMNAPoliceEyeActivity> {

        /**
         * A new subcomponent per activity instance keeps ActivityScoped objects from being shared
         * across activities.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AMNAPoliceEyeActivity> {
        }
    }
}
