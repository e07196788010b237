/*
 * Sets the request factory and broadcast manager on an NHPViewModel that is already built. It
 * takes a fresh value from each Provider on every injectMembers call and passes it to
 * ViewModelInjector. This is the same second stage that NHPViewModelFactory.get performs after
 * construction.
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
public final class NHPViewModelMembersInjector implements MembersInjector<NHPViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public NHPViewModelMembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<NHPViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new NHPViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Both providers are queried on each call, in a fixed order: the request factory first, then the
   * broadcast manager.
   */
  @Override
  public void injectMembers(NHPViewModel instance) {
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
