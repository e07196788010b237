/*
 * Dagger module naming the subcomponent that injects AddVehicleFragment with bindings from
 * RAModule.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.reportaccident.AddVehicleFragment;
import com.alraro.app.ui.reportaccident.RAModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentBuilder_AddVehicleFragment.AddVehicleFragmentSubcomponent.class)
public abstract class FragmentBuilder_AddVehicleFragment {

    /**
     * RAModule is installed per fragment injector, so its bindings and any fragment-scoped ones
     * are visible only to this AddVehicleFragment.
     */
    @FragmentScoped
    @Subcomponent(modules = {RAModule.class})
    public interface AddVehicleFragmentSubcomponent extends AndroidInjector<AddVehicleFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddVehicleFragment> {}
    }
}
