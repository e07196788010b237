/*
 * Dagger module declaring the single subcomponent that injects SPSScanActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.spsattachment.SPSScanActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_SpsScanActivity.SPSScanActivitySubcomponent.class)
public abstract class ActivityBuilder_SpsScanActivity {

    /**
     * Without modules, SPSScanActivity can only receive bindings the parent component exposes,
     * plus the activity itself, bound on create.
     */
    @ActivityScoped
    @Subcomponent(modules = {})
    public interface SPSScanActivitySubcomponent extends AndroidInjector<SPSScanActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SPSScanActivity> {}
    }
}
