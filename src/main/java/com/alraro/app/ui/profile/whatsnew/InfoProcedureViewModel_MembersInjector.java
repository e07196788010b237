/*
 * Sets the request factory and the broadcast manager on an InfoProcedureViewModel that already
 * exists, by passing provider values to ViewModelInjector. Unlike the factory, it never calls the
 * constructor and has no DataRepository dependency.
 */
package com.alraro.app.ui.profile.whatsnew;

import dagger.internal.DaggerGenerated;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import dagger.MembersInjector;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class InfoProcedureViewModel_MembersInjector implements MembersInjector<InfoProcedureViewModel> {
  public final javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider;

  public InfoProcedureViewModel_MembersInjector(
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(InfoProcedureViewModel instance) {
    // Same order as the factory's get: request factory first, then broadcast manager. Both
    // providers are queried on every injectMembers call.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static MembersInjector<InfoProcedureViewModel> create(
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    // Each call returns a new injector around the given providers; nothing is cached here.
    return new InfoProcedureViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }
}
