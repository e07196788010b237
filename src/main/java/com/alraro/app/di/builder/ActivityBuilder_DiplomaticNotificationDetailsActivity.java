package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_DiplomaticNotificationDetailsActivity.DiplomaticNotificationDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_DiplomaticNotificationDetailsActivity {

    /**
     * Notice that we declare the actual subcomponent as an inner class of the module.
     * Dagger needs to have the {@link Subcomponent} class associated to the module.
     */
    @ActivityScoped
    @Subcomponent
    public interface DiplomaticNotificationDetailsActivitySubcomponent extends AndroidInjector<DiplomaticNotificationDetailsActivity> {

        /**
         * Created per injected activity, so ActivityScoped objects are not shared with other
         * screens.
         */
        @Subcomponent.Factory
        interface  Factory extends AndroidInjector.Factory<DiplomaticNotificationDetailsActivity> {
        }
    }
}
