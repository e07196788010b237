/*
 * Declares the Dagger subcomponent for FPInstallmentsFragment and registers it on this module, so
 * an including component can inject that fragment.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.fragments.FPInstallmentsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FineInstallmentsFragment.FPInstallmentsFragmentSubcomponent.class,
        })
public abstract class FragmentBuilder_FineInstallmentsFragment {

    @FragmentScoped
    @Subcomponent
    public interface FPInstallmentsFragmentSubcomponent
            extends AndroidInjector<FPInstallmentsFragment> {
        /**
         * The fragment given to create becomes a binding inside the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPInstallmentsFragment> {
        }
    }

}
