/*
 * Lets Dagger inject VolunteerLogService by declaring an unscoped child subcomponent with a
 * factory that takes the service.
 */
package com.alraro.app.di.builder;

import com.alraro.app.service.VolunteerLogService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ServiceBuilder_VolunteerLogService.VolunteerLogServiceSubcomponent.class)
public abstract class ServiceBuilder_VolunteerLogService {
  /**
   * It holds no scoped bindings of its own, so the parent graph supplies anything shared.
   */
  @Subcomponent
  public interface VolunteerLogServiceSubcomponent extends AndroidInjector<VolunteerLogService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VolunteerLogService> {}
  }
}
