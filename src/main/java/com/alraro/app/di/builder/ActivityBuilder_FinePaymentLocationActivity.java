/*
 * Wires FinePaymentLocationActivity for member injection through a subcomponent that Dagger makes
 * a child of any component including this module; the abstract class only carries annotations.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.finepayment.FinePaymentLocationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_FinePaymentLocationActivity.FinePaymentLocationActivitySubcomponent.class)
public abstract class ActivityBuilder_FinePaymentLocationActivity {
    /**
     * Bindings tagged ActivityScoped can only live in a component carrying the same scope, which
     * is why this subcomponent is annotated with it.
     */
    @ActivityScoped
    @Subcomponent()
    public interface FinePaymentLocationActivitySubcomponent extends AndroidInjector<FinePaymentLocationActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FinePaymentLocationActivity> {
        }
    }
}
