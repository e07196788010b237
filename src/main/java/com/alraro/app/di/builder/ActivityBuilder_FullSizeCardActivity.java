/*
 * Supplies the Dagger subcomponent that injects UserProfileCardFullSizeActivity; the module is
 * named for a full-size card while the injected type is UserProfileCardFullSizeActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.profile.UserProfileCardFullSizeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_FullSizeCardActivity.UserProfileCardFullSizeActivitySubcomponent.class)
public abstract class ActivityBuilder_FullSizeCardActivity {
    @ActivityScoped
    @Subcomponent()
    public interface UserProfileCardFullSizeActivitySubcomponent extends AndroidInjector<UserProfileCardFullSizeActivity> {
        /**
         * The factory's create method, inherited from AndroidInjector.Factory, takes the activity
         * and produces its injector.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<UserProfileCardFullSizeActivity> {
        }
    }
}
