package com.alraro.app.customviews.viewmodels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;
import base.ViewModelInjector;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import javax.inject.Provider;

/**
 * Sets the two injected fields on an existing GMViewModel, the same way the factory does after
 * construction.
 */
@QualifierMetadata
@DaggerGenerated
public final class GMViewModel_MembersInjector implements MembersInjector<GMViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public GMViewModel_MembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<GMViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new GMViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(GMViewModel instance) {
    // Takes a new value from each provider on every call. The request factory is set first, then
    // the broadcast manager.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
