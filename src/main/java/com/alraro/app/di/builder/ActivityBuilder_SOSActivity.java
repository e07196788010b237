/*
 * Dagger module that lists the one subcomponent used to inject SOSActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.sos.SOSActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_SOSActivity.SOSActivitySubcomponent.class)
public abstract class ActivityBuilder_SOSActivity {
    @ActivityScoped
    @Subcomponent(modules = {})
    public interface SOSActivitySubcomponent extends AndroidInjector<SOSActivity> {
        // The factory receives the SOSActivity being injected and binds it as an instance in the
        // subcomponent graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SOSActivity> {
        }
    }
}
