/*
 * Registers a Dagger subcomponent that injects IMessagesActivity, created as a child of the
 * component that lists this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.help.interactivemessaging.IMessagesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_IMessagesActivity.IMessagesActivitySubcomponent.class)
public abstract class ActivityBuilder_IMessagesActivity {
    /**
     * ActivityScoped objects built here live as long as this subcomponent and are not shared with
     * other activities.
     */
    @ActivityScoped
    @Subcomponent()
    public interface IMessagesActivitySubcomponent extends AndroidInjector<IMessagesActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<IMessagesActivity> {
        }
    }
}
