package com.alraro.app.di.builder;

import ae.telvetro.happiness.HappinessRatingActivity;

import com.alraro.app.di.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_HappinessRatingActivity.HappinessRatingActivitySubcomponent.class)
public abstract class ActivityBuilder_HappinessRatingActivity {
    /**
     * HappinessRatingActivity comes from the ae.telvetro.happiness package, yet it is injected through
     * this app's subcomponent and activity scope.
     */
    @ActivityScoped
    @Subcomponent()
    public interface HappinessRatingActivitySubcomponent extends AndroidInjector<HappinessRatingActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<HappinessRatingActivity> {
        }
    }
}
