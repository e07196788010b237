/*
 * Supplies DPFirebaseMessagingService with dependencies through a Dagger subcomponent built from
 * the parent graph.
 */
package com.alraro.app.di.builder;

import com.alraro.app.service.DPFirebaseMessagingService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ServiceBuilder_DpFirebaseMessgingService.DPFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceBuilder_DpFirebaseMessgingService {
  /**
   * Without a scope, this subcomponent caches no objects of its own beyond those its parent holds.
   */
  @Subcomponent
  public interface DPFirebaseMessagingServiceSubcomponent extends AndroidInjector<DPFirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DPFirebaseMessagingService> {}
  }
}
