/*
 * Registers the child subcomponent that performs member injection for MostUsedServiceActivity,
 * under any component that includes this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.mostused.MostUsedServiceActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_MostUsedServiceActivity.MostUsedServiceActivitySubcomponent.class)
public abstract class ActivityBuilder_MostUsedServiceActivity {
    @ActivityScoped
    @Subcomponent()
    public interface MostUsedServiceActivitySubcomponent extends AndroidInjector<MostUsedServiceActivity> {
        /**
         * The factory's inherited create binds the activity and returns a new, separately scoped
         * injector for it.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MostUsedServiceActivity> {
        }
    }
}
