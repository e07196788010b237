/*
 * Declares the Dagger subcomponent that injects DriveModeService, attached as a child of whichever
 * component installs this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.ui.drivemode.services.DriveModeService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ServiceBuilder_DriveModeService.DriveModeServiceSubcomponent.class)
public abstract class ServiceBuilder_DriveModeService {
  @Subcomponent
  public interface DriveModeServiceSubcomponent extends AndroidInjector<DriveModeService> {
    /**
     * Calling create binds the service instance into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriveModeService> {}
  }
}
