/*
 * Makes CustomPlateFragment injectable by declaring a Dagger subcomponent for it and listing that
 * subcomponent on this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.CustomPlateFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_CustomPlateFragment.CustomPlateFragmentSubcomponent.class,
        })
public abstract class FragmentBuilder_CustomPlateFragment {

    // Bindings with this scope annotation are kept once per subcomponent instance, and each
    // factory call makes a new one.
    @FragmentScoped
    @Subcomponent
    public interface CustomPlateFragmentSubcomponent
            extends AndroidInjector<CustomPlateFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomPlateFragment> {
        }
    }

}
