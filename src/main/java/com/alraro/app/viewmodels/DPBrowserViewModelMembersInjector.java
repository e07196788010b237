/*
 * Fills in the request factory and broadcast manager on a DPBrowserViewModel that already exists,
 * taking a fresh value from each provider on every injectMembers call. The work goes through
 * ViewModelInjector, the same helper the factory's get uses, so both paths set these two fields in
 * the same order.
 */
package com.alraro.app.viewmodels;

import dagger.internal.QualifierMetadata;

import base.ViewModelInjector;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.endpoints.ServicesAdapterFactory;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class DPBrowserViewModelMembersInjector implements MembersInjector<DPBrowserViewModel> {
  public final javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider;

  public DPBrowserViewModelMembersInjector(javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(DPBrowserViewModel instance) {
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static MembersInjector<DPBrowserViewModel> create(
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new DPBrowserViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }
}
