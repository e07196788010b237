/*
 * Provides member injection for FineInstallmentDetailsFragment through a Dagger subcomponent, and
 * registers it on this module so any component that installs the module can build one for each
 * fragment instance.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.nativeservices.fineinstallment.FineInstallmentDetailsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FineInstallmentDetailsFragment.FineInstallmentDetailsFragmentSubcomponent.class,
        })
public abstract class FragmentBuilder_FineInstallmentDetailsFragment {

    // Scoped bindings live as long as this subcomponent instance.
    @FragmentScoped
    @Subcomponent
    public interface FineInstallmentDetailsFragmentSubcomponent
            extends AndroidInjector<FineInstallmentDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FineInstallmentDetailsFragment> {
        }
    }

}
