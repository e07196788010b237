/*
 * Sets the request factory and the broadcast manager on a WhatsNewViewModel that already exists,
 * using ViewModelInjector. It never constructs the view model and does not need a DataRepository.
 */
package com.alraro.app.ui.profile.whatsnew;

import dagger.internal.DaggerGenerated;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import dagger.MembersInjector;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class WhatsNewViewModel_MembersInjector implements MembersInjector<WhatsNewViewModel> {
  public final javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider;

  public WhatsNewViewModel_MembersInjector(javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(WhatsNewViewModel instance) {
    // Same order as WhatsNewViewModel_Factory.get, and both providers are read again on every
    // call.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static MembersInjector<WhatsNewViewModel> create(
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    // Each call creates a new injector; the providers are stored but their values are not fetched
    // until injectMembers runs.
    return new WhatsNewViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }
}
