package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.reportaccident.AccidentNotificationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_AccidentNotificationActivity.AccidentNotificationActivitySubcomponent.class)
public abstract class ActivityBuilder_AccidentNotificationActivity {

    /**
     * Notice that we declare the actual subcomponent as an inner class of the module.
     * Dagger needs to have the {@link Subcomponent} class associated to the module.
     */
    @ActivityScoped
    @Subcomponent
    public interface AccidentNotificationActivitySubcomponent extends AndroidInjector<AccidentNotificationActivity> {

        /**
         * One subcomponent is built per injected activity, and ActivityScoped objects live that
         * long.
         */
        @Subcomponent.Factory
        interface  Factory extends AndroidInjector.Factory<AccidentNotificationActivity> {
        }
    }


}
