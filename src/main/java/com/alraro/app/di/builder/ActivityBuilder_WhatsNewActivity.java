/*
 * Dagger module listing the subcomponent that injects WhatsNewActivity and installs WhatsNewModule
 * for it.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.profile.whatsnew.WhatsNewActivity;
import com.alraro.app.ui.profile.whatsnew.WhatsNewModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_WhatsNewActivity.WhatsNewActivitySubcomponent.class)
public abstract class ActivityBuilder_WhatsNewActivity {

    /**
     * WhatsNewModule's bindings are private to this subcomponent, so each injected
     * WhatsNewActivity can depend on them while the parent cannot.
     */
    @ActivityScoped
    @Subcomponent(modules = {WhatsNewModule.class})
    public interface WhatsNewActivitySubcomponent extends AndroidInjector<WhatsNewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhatsNewActivity> {}
    }
}
