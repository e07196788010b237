/*
 * Gives HomeSecurityContactDialogActivity its own Dagger subcomponent, made a child of the
 * component that includes this module and so able to use all of that parent's bindings.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.amna.HomeSecurityContactDialogActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_HomeSecurityContactDialogActivity.HomeSecurityContactDialogActivitySubcomponent.class)
public abstract class ActivityBuilder_HomeSecurityContactDialogActivity {
    @ActivityScoped
    @Subcomponent()
    public interface HomeSecurityContactDialogActivitySubcomponent extends AndroidInjector<HomeSecurityContactDialogActivity> {
        /**
         * Creating through this factory binds the given activity instance, which makes the
         * activity itself injectable inside the subcomponent.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<HomeSecurityContactDialogActivity> {
        }
    }
}
