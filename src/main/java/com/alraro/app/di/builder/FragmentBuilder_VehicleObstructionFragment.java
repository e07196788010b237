/*
 * Module whose only job is to declare a Dagger subcomponent that injects a
 * VehicleObstructionFragment from its parent component's graph.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.smartcamera.vehicleobstruction.VehicleObstructionFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_VehicleObstructionFragment.VehicleObstructionFragmentSubcomponent.class)
public abstract class FragmentBuilder_VehicleObstructionFragment {
  /**
   * Any binding marked FragmentScoped is created once per subcomponent, so once per injected
   * fragment.
   */
  @FragmentScoped
  @Subcomponent
  public interface VehicleObstructionFragmentSubcomponent extends AndroidInjector<VehicleObstructionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleObstructionFragment> {}
  }
}
