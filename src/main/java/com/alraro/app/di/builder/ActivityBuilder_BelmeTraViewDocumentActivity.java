/*
 * Dagger module naming a single subcomponent that injects the fields of
 * BelmeTraViewDocumentActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.belmetra.activities.BelmeTraViewDocumentActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * BelmeTraViewDocumentActivity can be injected only after a parent component includes this module.
 */
@dagger.Module(subcomponents = ActivityBuilder_BelmeTraViewDocumentActivity.BelmeTraViewDocumentActivitySubcomponent.class)
public abstract class ActivityBuilder_BelmeTraViewDocumentActivity {

    /**
     * Carries the activity scope, so a binding with that same annotation is built once per
     * subcomponent instance; the empty module list leaves every other binding to the parent.
     */
    @ActivityScoped
    @Subcomponent(modules = {})
    public interface BelmeTraViewDocumentActivitySubcomponent extends AndroidInjector<BelmeTraViewDocumentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BelmeTraViewDocumentActivity> {}
    }
}
