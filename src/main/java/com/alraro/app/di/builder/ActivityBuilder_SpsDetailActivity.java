/*
 * Dagger module listing one subcomponent, used to inject SPSDetailActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.sps.SPSDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_SpsDetailActivity.SPSDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_SpsDetailActivity {

    /**
     * Activity-scoped and module-free, so it adds nothing to the graph except the
     * SPSDetailActivity instance passed to its factory.
     */
    @ActivityScoped
    @Subcomponent(modules = {})
    public interface SPSDetailActivitySubcomponent extends AndroidInjector<SPSDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SPSDetailActivity> {
        }
    }
}
