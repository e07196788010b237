/*
 * Supplies the Dagger subcomponent used to inject PSModeActivity, made a child of the component
 * including this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.psmode.PSModeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_PsModeActivity.PSModeActivitySubcomponent.class)
public abstract class ActivityBuilder_PsModeActivity {
    /**
     * ActivityScoped objects here live exactly as long as this subcomponent.
     */
    @ActivityScoped
    @Subcomponent()
    public interface PSModeActivitySubcomponent extends AndroidInjector<PSModeActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PSModeActivity> {
        }
    }
}
