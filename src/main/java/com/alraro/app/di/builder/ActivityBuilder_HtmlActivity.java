/*
 * Declares the Dagger subcomponent used to inject HTMLActivity, attached under whichever component
 * installs this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.main.tabs.services.HTMLActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_HtmlActivity.HTMLActivitySubcomponent.class)
public abstract class ActivityBuilder_HtmlActivity {
    /**
     * No modules are installed, so HTMLActivity's dependencies must come from the parent graph or
     * from the activity binding.
     */
    @ActivityScoped
    @Subcomponent()
    public interface HTMLActivitySubcomponent extends AndroidInjector<HTMLActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<HTMLActivity> {
        }
    }
}
