/*
 * Connects NWPAddSubsidiaryActivity to Dagger by naming its subcomponent on this module; a parent
 * component must include the module for injection to succeed.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_NWPAddSubsidiaryActivity.NWPAddSubsidiaryActivitySubcomponent.class)
public abstract class ActivityBuilder_NWPAddSubsidiaryActivity {
    /**
     * ActivityScoped instances are held by this subcomponent and released along with it.
     */
    @ActivityScoped
    @Subcomponent()
    public interface NWPAddSubsidiaryActivitySubcomponent extends AndroidInjector<NWPAddSubsidiaryActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NWPAddSubsidiaryActivity> {
        }
    }
}
