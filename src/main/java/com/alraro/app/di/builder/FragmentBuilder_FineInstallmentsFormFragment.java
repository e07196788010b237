/*
 * Registers a Dagger subcomponent that injects FPInstallmentFormFragment, letting a component that
 * includes this module perform member injection on it.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.fragments.FPInstallmentFormFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FineInstallmentsFormFragment.FPInstallmentFormFragmentSubcomponent.class,
        })
public abstract class FragmentBuilder_FineInstallmentsFormFragment {

    // No modules are attached, so dependencies resolve from the parent component and the bound
    // fragment.
    @FragmentScoped
    @Subcomponent
    public interface FPInstallmentFormFragmentSubcomponent
            extends AndroidInjector<FPInstallmentFormFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPInstallmentFormFragment> {
        }
    }

}
