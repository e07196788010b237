package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.profile.aboutus.AboutActivity;
import com.alraro.app.ui.profile.aboutus.AboutUsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a parent component registers the subcomponent that injects
 * AboutActivity.
 */
@dagger.Module(subcomponents = ActivityBuilder_AboutActivity.AboutActivitySubcomponent.class)
public abstract class ActivityBuilder_AboutActivity {

    /**
     * Notice that we declare the actual subcomponent as an inner class of the module.
     * Dagger needs to have the {@link Subcomponent} class associated to the module.
     */
    @ActivityScoped
    @Subcomponent(modules = AboutUsModule.class)
    public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {

        /**
         * AboutUsModule bindings exist only inside this subcomponent, one instance of which is
         * created per injected activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutActivity> {
        }
    }
}
