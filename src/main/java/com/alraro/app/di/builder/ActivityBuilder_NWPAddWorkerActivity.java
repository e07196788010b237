/*
 * Declares the Dagger subcomponent that injects NWPAddWorkerActivity, created as a child of the
 * component that lists this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_NWPAddWorkerActivity.NWPAddWorkerActivitySubcomponent.class)
public abstract class ActivityBuilder_NWPAddWorkerActivity {
    @ActivityScoped
    @Subcomponent()
    public interface NWPAddWorkerActivitySubcomponent extends AndroidInjector<NWPAddWorkerActivity> {
        /**
         * Creating through this factory binds the given NWPAddWorkerActivity instance into a fresh
         * subcomponent.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NWPAddWorkerActivity> {
        }
    }
}
