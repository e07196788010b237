/*
 * Sets the two field-injected members of an already constructed DPPagingViewModel,
 * dpRequestFactory then broadcastManager, via the shared ViewModelInjector helpers. It mirrors the
 * step DPPagingViewModelFactory.get() performs after construction.
 */
package com.alraro.app.paging;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import base.ViewModelInjector;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class DPPagingViewModelMembersInjector implements MembersInjector<DPPagingViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public DPPagingViewModelMembersInjector(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<DPPagingViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new DPPagingViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Each call reads both providers once; the order is fixed, so a failure in the first get()
   * leaves broadcastManager unset.
   */
  @Override
  public void injectMembers(DPPagingViewModel instance) {
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
