/*
 * Declares the Dagger subcomponent used to inject LiveChatActivity, made a child of the component
 * that installs this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.help.livechat.LiveChatActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_LiveChatActivity.LiveChatActivitySubcomponent.class)
public abstract class ActivityBuilder_LiveChatActivity {
    /**
     * Each LiveChatActivity gets its own subcomponent, so ActivityScoped instances are never
     * shared between two of them.
     */
    @ActivityScoped
    @Subcomponent()
    public interface LiveChatActivitySubcomponent extends AndroidInjector<LiveChatActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LiveChatActivity> {
        }
    }
}
