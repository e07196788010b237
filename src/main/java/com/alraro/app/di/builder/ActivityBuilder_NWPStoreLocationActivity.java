/*
 * Gives NWPStoreLocationActivity its own Dagger subcomponent, which inherits all bindings of the
 * component that installs this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPStoreLocationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_NWPStoreLocationActivity.NWPStoreLocationActivitySubcomponent.class)
public abstract class ActivityBuilder_NWPStoreLocationActivity {
    /**
     * Because no modules are listed, any dependency missing from the parent graph fails at compile
     * time rather than at injection.
     */
    @ActivityScoped
    @Subcomponent()
    public interface NWPStoreLocationActivitySubcomponent extends AndroidInjector<NWPStoreLocationActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NWPStoreLocationActivity> {
        }
    }
}
