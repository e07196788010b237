/*
 * Declares the Dagger subcomponent that injects FilterFragment and hands it to components that
 * include this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.profile.FilterFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FilterFragment.FilterFragmentSubcomponent.class,
        })
public abstract class FragmentBuilder_FilterFragment {

    // No modules are listed, so only parent-component bindings and the fragment itself are
    // visible.
    @FragmentScoped
    @Subcomponent
    public interface FilterFragmentSubcomponent
            extends AndroidInjector<FilterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterFragment> {
        }
    }

}
