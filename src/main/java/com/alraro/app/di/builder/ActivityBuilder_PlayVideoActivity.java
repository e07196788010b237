/*
 * Declares the child subcomponent that performs member injection for PlayVideoActivity, reachable
 * through the component installing this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.spsattachment.PlayVideoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_PlayVideoActivity.PlayVideoActivitySubcomponent.class)
public abstract class ActivityBuilder_PlayVideoActivity {
    @ActivityScoped
    @Subcomponent()
    public interface PlayVideoActivitySubcomponent extends AndroidInjector<PlayVideoActivity> {
        /**
         * The inherited create method takes the PlayVideoActivity instance and returns an injector
         * bound to it.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PlayVideoActivity> {
        }
    }
}
