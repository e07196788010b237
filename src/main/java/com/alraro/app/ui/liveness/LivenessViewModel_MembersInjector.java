/*
 * Sets the request factory and the broadcast manager on a LivenessViewModel that already exists,
 * through ViewModelInjector. It asks each provider on every injectMembers call and uses the same
 * order as LivenessViewModel_Factory.get.
 */
package com.alraro.app.ui.liveness;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import javax.inject.Provider;

import base.ViewModelInjector;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class LivenessViewModel_MembersInjector implements MembersInjector<LivenessViewModel> {
  /**
   * Supplies the value for injectDpRequestFactory on each injectMembers call.
   */
  private final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  private final Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider;

  public LivenessViewModel_MembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(LivenessViewModel instance) {
    // Only these two members are set here; the repository and parser come through the constructor.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static MembersInjector<LivenessViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider) {
    return new LivenessViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }
}
