/*
 * Dagger module listing one subcomponent that injects ActivityFeedFragment.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.profile.ActivityFeedFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentBuilder_ActivityFeed.ActivityFeedFragmentSubcomponent.class)
public abstract class FragmentBuilder_ActivityFeed {

    /**
     * Uses the fragment scope rather than the activity one, so scoped bindings are shared only
     * within one fragment's injector; no modules are added.
     */
    @FragmentScoped
    @Subcomponent(modules = {})
    public interface ActivityFeedFragmentSubcomponent extends AndroidInjector<ActivityFeedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityFeedFragment> {}
    }
}
