/*
 * Registers the Dagger subcomponent that injects PCCSearchActivity, attached under whichever
 * component includes this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_PCCSearchActivity.PCCSearchActivitySubcomponent.class)
public abstract class ActivityBuilder_PCCSearchActivity {
    /**
     * One instance per ActivityScoped binding exists for each PCCSearchActivity subcomponent.
     */
    @ActivityScoped
    @Subcomponent()
    public interface PCCSearchActivitySubcomponent extends AndroidInjector<PCCSearchActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PCCSearchActivity> {
        }
    }
}
