/*
 * Declares a Dagger subcomponent that injects FineInstallmentFormFragment, listed on this module
 * so including components can construct it.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.nativeservices.fineinstallment.FineInstallmentFormFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FineInstallmentFormFragment.FineInstallmentFormFragmentSubcomponent.class,
        })
public abstract class FragmentBuilder_FineInstallmentFormFragment {

    @FragmentScoped
    @Subcomponent
    public interface FineInstallmentFormFragmentSubcomponent
            extends AndroidInjector<FineInstallmentFormFragment> {
        /**
         * Each create call binds one fragment instance and returns a new subcomponent whose inject
         * method fills that fragment's members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FineInstallmentFormFragment> {
        }
    }

}
