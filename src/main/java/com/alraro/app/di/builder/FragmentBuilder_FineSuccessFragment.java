/*
 * Declares the Dagger subcomponent that injects FPSuccessFragment and lists it on this module, so
 * components installing the module can create it.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.fragments.FPSuccessFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FineSuccessFragment.FPSuccessFragmentSubcomponent.class
        })
public abstract class FragmentBuilder_FineSuccessFragment {


    @FragmentScoped
    @Subcomponent
    public interface   FPSuccessFragmentSubcomponent
            extends AndroidInjector<FPSuccessFragment> {
        /**
         * create takes the fragment and binds it into the new subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPSuccessFragment> {
        }
    }

}
