/*
 * Declares a Dagger module whose subcomponents attribute makes DriveModeRoutesActivitySubcomponent
 * a child of whatever component installs this module, so that child can inject
 * DriveModeRoutesActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.drivemode.activities.DriveModeRoutesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_DriveModeRoutesActivity.DriveModeRoutesActivitySubcomponent.class)
public abstract class ActivityBuilder_DriveModeRoutesActivity {
    /**
     * Bindings marked ActivityScoped are created once per subcomponent, so once for each injected
     * activity instance.
     */
    @ActivityScoped
    @Subcomponent()
    public interface DriveModeRoutesActivitySubcomponent extends AndroidInjector<DriveModeRoutesActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DriveModeRoutesActivity> {
        }
    }
}
