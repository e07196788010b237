/*
 * Dagger module with one subcomponent that members-injects SpecialNeedsActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.specialneed.SpecialNeedsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_SpecialNeedsActivity.SpecialNeedsActivitySubcomponent.class)
public abstract class ActivityBuilder_SpecialNeedsActivity {

    /**
     * No modules: every field SpecialNeedsActivity injects resolves from the parent graph or from
     * the activity instance bound by create.
     */
    @ActivityScoped
    @Subcomponent(modules = {})
    public interface SpecialNeedsActivitySubcomponent extends AndroidInjector<SpecialNeedsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SpecialNeedsActivity> {
        }
    }
}
