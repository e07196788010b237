/*
 * Sets the two ViewModelInjector-managed fields on an SOSViewModel that already exists.
 * injectMembers takes one value from each provider and passes it on, request factory first and
 * broadcast manager second. The field work matches SOSViewModel_Factory.get(), but construction is
 * left to the caller.
 */
package com.alraro.app.ui.sos;

import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.ViewModelInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class SOSViewModel_MembersInjector implements dagger.MembersInjector<SOSViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public SOSViewModel_MembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static dagger.MembersInjector<SOSViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new SOSViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(SOSViewModel instance) {
    // The calls run in order, so a failing request factory provider leaves the broadcast manager
    // unset.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
