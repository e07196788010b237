/*
 * Writes the two field-injected members of an existing MapViewModel, dpRequestFactory and
 * broadcastManager, through the shared ViewModelInjector helpers. It performs the same
 * post-construction step MapViewModelFactory.get() runs after the constructor, but for an instance
 * that was built elsewhere.
 */
package com.alraro.app.mymap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import base.ViewModelInjector;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MapViewModelMembersInjector implements MembersInjector<MapViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public MapViewModelMembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<MapViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new MapViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Fetches one value from each provider per call, factory first; if the first get() throws,
   * broadcastManager is left unset.
   */
  @Override
  public void injectMembers(MapViewModel instance) {
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
