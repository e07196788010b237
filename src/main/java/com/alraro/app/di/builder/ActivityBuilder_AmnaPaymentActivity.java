package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.amna.AMNAPaymentActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent, so a parent component that includes this module can inject
 * AMNAPaymentActivity.
 */
@dagger.Module(subcomponents = ActivityBuilder_AmnaPaymentActivity.AMNAPaymentActivitySubcomponent.class)
public abstract class ActivityBuilder_AmnaPaymentActivity {

    /**
     * Notice that we declare the actual subcomponent as an inner class of the module.
     * Dagger needs to have the {@link Subcomponent} class associated to the module.
     */
    @ActivityScoped
    @Subcomponent
    public interface AMNAPaymentActivitySubcomponent extends AndroidInjector<AMNAPaymentActivity> {

        /**
         * Each injected AMNAPaymentActivity gets its own subcomponent and its own ActivityScoped
         * instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AMNAPaymentActivity> {
        }
    }
}
