/*
 * Dagger module listing the single subcomponent that injects SettingsActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.settings.SettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_SettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityBuilder_SettingsActivity {
    /**
     * Scoped per activity with no modules; each factory create call yields a fresh injector, so
     * scoped objects are not shared between SettingsActivity instances.
     */
    @ActivityScoped
    @Subcomponent(modules = {})
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
    }
}
