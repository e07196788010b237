/*
 * Connects HelpCenterActivity to Dagger by naming its subcomponent on this module; a parent
 * component must install the module before the activity can be injected.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.help.helpCenter.HelpCenterActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_HelpCenterActivity.HelpCenterActivitySubcomponent.class)
public abstract class ActivityBuilder_HelpCenterActivity {
    /**
     * One ActivityScoped instance is kept per subcomponent, so per HelpCenterActivity instance.
     */
    @ActivityScoped
    @Subcomponent()
    public interface HelpCenterActivitySubcomponent extends AndroidInjector<HelpCenterActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<HelpCenterActivity> {
        }
    }
}
