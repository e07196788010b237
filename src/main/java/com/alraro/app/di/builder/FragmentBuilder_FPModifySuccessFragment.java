/*
 * Wires FPModifySuccessFragment into Dagger by declaring an injector subcomponent for it and
 * listing that subcomponent on this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.fragments.FPModifySuccessFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FPModifySuccessFragment.FPModifySuccessFragmentSubcomponent.class,
        })
public abstract class FragmentBuilder_FPModifySuccessFragment {

    @FragmentScoped
    @Subcomponent
    public interface FPModifySuccessFragmentSubcomponent
            extends AndroidInjector<FPModifySuccessFragment> {
        /**
         * create receives the fragment, binds it, and returns the subcomponent whose inject method
         * populates the fragment's members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPModifySuccessFragment> {
        }
    }

}
