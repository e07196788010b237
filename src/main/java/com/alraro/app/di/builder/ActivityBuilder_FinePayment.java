/*
 * Holds the Dagger subcomponent that injects FinePaymentActivity, reachable only through a parent
 * component that includes this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.finepayment.FinePaymentActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_FinePayment.FinePaymentActivitySubcomponent.class)
public abstract class ActivityBuilder_FinePayment {
    @ActivityScoped
    @Subcomponent
    public interface FinePaymentActivitySubcomponent extends AndroidInjector<FinePaymentActivity> {
        /**
         * Each create call yields a fresh subcomponent, so ActivityScoped objects are not shared
         * between two FinePaymentActivity instances.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FinePaymentActivity> {
        }
    }
}
