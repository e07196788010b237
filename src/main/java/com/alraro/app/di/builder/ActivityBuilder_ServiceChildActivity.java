/*
 * Dagger module listing the subcomponent that injects ServiceChildActivity with bindings from
 * ServiceModule.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.main.tabs.services.ServiceChildActivity;
import com.alraro.app.ui.main.tabs.services.ServiceModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ServiceChildActivity.ServiceChildActivitySubcomponent.class)
public abstract class ActivityBuilder_ServiceChildActivity {
    /**
     * ServiceModule's bindings live only in this subcomponent, so they are visible to
     * ServiceChildActivity but not to the parent component.
     */
    @ActivityScoped
    @Subcomponent(modules = ServiceModule.class)
    public interface ServiceChildActivitySubcomponent extends AndroidInjector<ServiceChildActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ServiceChildActivity> {}
    }
}
