/*
 * Creates WhatsNewViewModel instances for the container. get builds each one from a
 * DataRepository, then uses ViewModelInjector to set the request factory and the broadcast
 * manager. Every get call returns a new instance and reads all three providers again. create just
 * stores the providers in a new factory.
 */
package com.alraro.app.ui.profile.whatsnew;

import dagger.internal.DaggerGenerated;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import base.ViewModelInjector;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class WhatsNewViewModel_Factory implements dagger.internal.Factory<WhatsNewViewModel> {
  /**
   * Stored as providers, so the container decides on each get what value to hand over.
   */
  public final javax.inject.Provider<DataRepository> dataRepositoryProvider;

  public final javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider;

  public WhatsNewViewModel_Factory(javax.inject.Provider<DataRepository> dataRepositoryProvider,
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public WhatsNewViewModel get() {
    // The constructor call comes first because the member setters that follow operate on this
    // instance.
    WhatsNewViewModel instance = newInstance(dataRepositoryProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static WhatsNewViewModel_Factory create(javax.inject.Provider<DataRepository> dataRepositoryProvider,
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new WhatsNewViewModel_Factory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Only runs the constructor; the member-injection steps made in get are skipped here.
   */
  public static WhatsNewViewModel newInstance(DataRepository dataRepository) {
    return new WhatsNewViewModel(dataRepository);
  }
}
