package com.alraro.app.customviews.viewmodels;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;
import base.ViewModelInjector;
import javax.inject.Provider;

/**
 * Sets the two injected fields on an existing DPServicesViewModel, the same way the factory does
 * after construction.
 */
@QualifierMetadata
@DaggerGenerated
public final class DPServicesViewModel_MembersInjector implements MembersInjector<DPServicesViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public DPServicesViewModel_MembersInjector(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<DPServicesViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new DPServicesViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(DPServicesViewModel instance) {
    // Takes a new value from each provider on every call. The request factory is set first, then
    // the broadcast manager.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
