/*
 * Gives RAActivity a Dagger subcomponent whose parent is the component that installs this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.reportaccident.RAActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_RaActivity.RAActivitySubcomponent.class)
public abstract class ActivityBuilder_RaActivity {
    /**
     * No modules are listed, so RAActivity relies on parent bindings and its own bound instance.
     */
    @ActivityScoped
    @Subcomponent()
    public interface RAActivitySubcomponent extends AndroidInjector<RAActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RAActivity> {
        }
    }
}
