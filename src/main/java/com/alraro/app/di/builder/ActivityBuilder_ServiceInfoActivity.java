/*
 * Dagger module naming one subcomponent, which injects ServiceInfoActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.main.tabs.services.ServiceInfoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ServiceInfoActivity.ServiceInfoActivitySubcomponent.class)
public abstract class ActivityBuilder_ServiceInfoActivity {

    /**
     * Installs no modules, so ServiceInfoActivity draws on parent bindings plus its own instance,
     * bound by the factory's create call.
     */
    @ActivityScoped
    @Subcomponent(modules = {})
    public interface ServiceInfoActivitySubcomponent extends AndroidInjector<ServiceInfoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ServiceInfoActivity> {}
    }
 

}
