/*
 * Sets the two post-construction members of an existing AixViewModel, the services adapter factory
 * and the local broadcast manager, through ViewModelInjector. These are the same steps
 * AixViewModel_Factory runs after construction, here applied to an instance that already exists.
 */
package com.alraro.app.chatflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.ViewModelInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AixViewModel_MembersInjector implements MembersInjector<AixViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * Only stores the Providers; values are fetched from them on each injectMembers call.
   */
  public AixViewModel_MembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<AixViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new AixViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(AixViewModel instance) {
    // Same order as the factory: adapter factory first, then broadcast manager.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
