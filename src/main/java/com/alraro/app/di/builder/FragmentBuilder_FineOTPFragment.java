/*
 * Declares a Dagger subcomponent that injects FPOTPFragment, registered on this module for use by
 * any including component.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.fragments.FPOTPFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FineOTPFragment.FPOTPFragmentSubcomponent.class
        })
public abstract class FragmentBuilder_FineOTPFragment {


    @FragmentScoped
    @Subcomponent
    public interface   FPOTPFragmentSubcomponent
            extends AndroidInjector<FPOTPFragment> {
        /**
         * Each create call produces a new subcomponent bound to one fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPOTPFragment> {
        }
    }

}
