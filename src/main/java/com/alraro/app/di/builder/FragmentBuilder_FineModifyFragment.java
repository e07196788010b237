/*
 * Declares a Dagger subcomponent that injects FPModifyFragment and exposes it to components that
 * include this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.fragments.FPModifyFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FineModifyFragment.FPModifyFragmentSubcomponent.class,
        })
public abstract class FragmentBuilder_FineModifyFragment {

    @FragmentScoped
    @Subcomponent
    public interface FPModifyFragmentSubcomponent
            extends AndroidInjector<FPModifyFragment> {
        /**
         * create binds the passed fragment instance and returns an injector whose inject call
         * fills the fragment's members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPModifyFragment> {
        }
    }

}
