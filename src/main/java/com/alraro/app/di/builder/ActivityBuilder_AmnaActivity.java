package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.amna.AmnaActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a parent component makes AmnaActivity injectable through the
 * subcomponent below.
 */
@dagger.Module(subcomponents = ActivityBuilder_AmnaActivity.AmnaActivitySubcomponent.class)
public abstract class ActivityBuilder_AmnaActivity {

    /**
     * Notice that we declare the actual subcomponent as an inner class of the module.
     * Dagger needs to have the {@link Subcomponent} class associated to the module.
     */
    @ActivityScoped
    @Subcomponent
    public interface AmnaActivitySubcomponent extends AndroidInjector<AmnaActivity> {

        /**
         * Receives the AmnaActivity instance, and each call yields a fresh scope.
         */
        @Subcomponent.Factory
        interface  Factory extends AndroidInjector.Factory<AmnaActivity> {
        }
    }


}
