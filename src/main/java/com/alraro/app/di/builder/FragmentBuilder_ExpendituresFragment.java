/*
 * Declares the Dagger subcomponent that injects FPExpendituresFragment and lists it on this
 * module, so components including the module can build it.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.fragments.FPExpendituresFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_ExpendituresFragment.FPExpendituresFragmentSubcomponent.class
        })
public abstract class FragmentBuilder_ExpendituresFragment {


    @FragmentScoped
    @Subcomponent
    public interface   FPExpendituresFragmentSubcomponent
            extends AndroidInjector<FPExpendituresFragment> {
        /**
         * Calling create with a fragment binds that instance and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPExpendituresFragment> {
        }
    }

}
