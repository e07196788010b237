/*
 * Registers a Dagger subcomponent for FPModifyInstructionsFragment on this module, so a component
 * including the module can create it and inject the fragment's members.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.fragments.FPModifyInstructionsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FineModifyInstructionsFragment.FPModifyInstructionsFragmentSubcomponent.class,
        })
public abstract class FragmentBuilder_FineModifyInstructionsFragment {

    // With no modules listed, it resolves dependencies only from its parent component and the
    // fragment itself.
    @FragmentScoped
    @Subcomponent
    public interface FPModifyInstructionsFragmentSubcomponent
            extends AndroidInjector<FPModifyInstructionsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPModifyInstructionsFragment> {
        }
    }

}
