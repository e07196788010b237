/*
 * Declares a Dagger subcomponent that injects ActivityDetectionIntentService from the graph of the
 * component that installs this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.ui.drivemode.services.ActivityDetectionIntentService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ServiceBuilder_ActivityDetectionIntentService.ActivityDetectionIntentServiceSubcomponent.class)
public abstract class ServiceBuilder_ActivityDetectionIntentService {
  /**
   * It carries no scope annotation, so besides the parent's bindings it can hold only unscoped
   * bindings of its own.
   */
  @Subcomponent
  public interface ActivityDetectionIntentServiceSubcomponent extends AndroidInjector<ActivityDetectionIntentService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityDetectionIntentService> {}
  }
}
