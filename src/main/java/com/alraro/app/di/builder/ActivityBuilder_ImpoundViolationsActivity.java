/*
 * Provides the Dagger subcomponent for FinePaymentImpoundViolationsActivity; the module's shorter
 * name ImpoundViolations does not match the type it injects, so trace it by the activity class.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.finepayment.FinePaymentImpoundViolationsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ImpoundViolationsActivity.FinePaymentImpoundViolationsActivitySubcomponent.class)
public abstract class ActivityBuilder_ImpoundViolationsActivity {
    @ActivityScoped
    @Subcomponent()
    public interface FinePaymentImpoundViolationsActivitySubcomponent extends AndroidInjector<FinePaymentImpoundViolationsActivity> {
        /**
         * Each create call builds a separate subcomponent bound to the passed activity instance.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FinePaymentImpoundViolationsActivity> {
        }
    }
}
