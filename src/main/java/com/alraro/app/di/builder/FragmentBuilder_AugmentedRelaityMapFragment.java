/*
 * Declares a Dagger subcomponent that injects an ARMapFragment, and registers it on a module so
 * any component including this module can create it.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.mymap.ar.ARMapFragment;
import com.alraro.app.ui.mymap.ar.MyMapARModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                FragmentBuilder_AugmentedRelaityMapFragment.ARMapFragmentSubcomponent.class,
        })
public abstract class FragmentBuilder_AugmentedRelaityMapFragment {

    // Besides the fragment itself and the parent component's bindings, the bindings from
    // MyMapARModule are available here.
    @FragmentScoped
    @Subcomponent(modules ={ MyMapARModule.class})
    public interface ARMapFragmentSubcomponent
            extends AndroidInjector<ARMapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ARMapFragment> {
        }
    }

}
