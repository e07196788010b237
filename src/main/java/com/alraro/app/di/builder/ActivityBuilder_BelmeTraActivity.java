/*
 * Dagger module that lists one subcomponent, which injects BelmeTraActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.belmetra.activities.BelmeTraActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the BelmeTraActivity subcomponent with a parent component that includes this module.
 */
@dagger.Module(subcomponents = ActivityBuilder_BelmeTraActivity.BelmeTraActivitySubcomponent.class)
public abstract class ActivityBuilder_BelmeTraActivity {

    /**
     * No modules of its own, so each dependency the activity requests must be bound in the parent
     * graph.
     */
    @ActivityScoped
    @Subcomponent(modules = {})
    public interface BelmeTraActivitySubcomponent extends AndroidInjector<BelmeTraActivity> {
        // A create(activity) call binds that activity into the new subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BelmeTraActivity> {}
    }
}
