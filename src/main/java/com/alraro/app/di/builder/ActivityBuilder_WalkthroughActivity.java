/*
 * Dagger module declaring a single subcomponent that injects WalkthroughActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.walkthrough.WalkthroughActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_WalkthroughActivity.WalkthroughActivitySubcomponent.class)
public abstract class ActivityBuilder_WalkthroughActivity {

    /**
     * Has no modules; each create call builds a new subcomponent, so activity-scoped objects are
     * not shared across injections.
     */
    @ActivityScoped
    @Subcomponent(modules = {})
    public interface WalkthroughActivitySubcomponent extends AndroidInjector<WalkthroughActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WalkthroughActivity> {
        }
    }
}
