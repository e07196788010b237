/*
 * Sets up member injection for FPListingFragment through a Dagger subcomponent registered on this
 * module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.finepayment.fragments.FPListingFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_FineListingFragment.FPListingFragmentSubcomponent.class
        })
public abstract class FragmentBuilder_FineListingFragment {


    // Bindings with this scope annotation are created once per subcomponent, so each create call
    // starts fresh ones for that fragment.
    @FragmentScoped
    @Subcomponent
    public interface   FPListingFragmentSubcomponent
            extends AndroidInjector<FPListingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FPListingFragment> {
        }
    }

}
