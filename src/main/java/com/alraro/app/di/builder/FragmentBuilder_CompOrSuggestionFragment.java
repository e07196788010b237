/*
 * Registers a Dagger subcomponent for ComplaintOrSuggestionFragment, so a component that installs
 * this module can build that subcomponent and inject the fragment's members.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.specialneed.fragments.ComplaintOrSuggestionFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_CompOrSuggestionFragment.ComplaintOrSuggestionFragmentSubcomponent.class
        })
public abstract class FragmentBuilder_CompOrSuggestionFragment {


    @FragmentScoped
    @Subcomponent
    public interface   ComplaintOrSuggestionFragmentSubcomponent
            extends AndroidInjector<ComplaintOrSuggestionFragment> {
        /**
         * create(fragment) binds the passed fragment instance into the new subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ComplaintOrSuggestionFragment> {
        }
    }

}
