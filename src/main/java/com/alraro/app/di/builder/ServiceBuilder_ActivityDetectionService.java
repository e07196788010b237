/*
 * Registers ActivityDetectionService for Dagger member injection through an unscoped child
 * subcomponent.
 */
package com.alraro.app.di.builder;

import com.alraro.app.ui.drivemode.services.ActivityDetectionService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ServiceBuilder_ActivityDetectionService.ActivityDetectionServiceSubcomponent.class)
public abstract class ServiceBuilder_ActivityDetectionService {
  @Subcomponent
  public interface ActivityDetectionServiceSubcomponent extends AndroidInjector<ActivityDetectionService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityDetectionService> {}
  }
}
