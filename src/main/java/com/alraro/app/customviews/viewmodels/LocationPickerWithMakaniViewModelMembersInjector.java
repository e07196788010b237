/*
 * Sets the two field-level dependencies of a LocationPickerWithMakaniViewModel that already
 * exists. Each injectMembers call takes a fresh value from each Provider and hands it to
 * ViewModelInjector. This repeats the second stage of the matching factory's get, for instances
 * built some other way.
 */
package com.alraro.app.customviews.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import app.endpoints.ServicesAdapterFactory;
import base.ViewModelInjector;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import javax.inject.Provider;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class LocationPickerWithMakaniViewModelMembersInjector implements MembersInjector<LocationPickerWithMakaniViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public LocationPickerWithMakaniViewModelMembersInjector(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<LocationPickerWithMakaniViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new LocationPickerWithMakaniViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * The request factory is set before the broadcast manager, and both providers are queried again
   * on every call. This holds even when the same instance is injected twice.
   */
  @Override
  public void injectMembers(LocationPickerWithMakaniViewModel instance) {
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
