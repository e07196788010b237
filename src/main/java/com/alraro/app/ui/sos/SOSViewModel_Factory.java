/*
 * Builds SOSViewModel instances. get() passes the DataRepository to the constructor and then sets
 * the request factory and the broadcast manager through ViewModelInjector, in that order. Each
 * get() call returns a new view model, and each call asks the three providers again.
 */
package com.alraro.app.ui.sos;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.ViewModelInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SOSViewModel_Factory implements Factory<SOSViewModel> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public SOSViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public SOSViewModel get() {
    SOSViewModel instance = newInstance(dataRepositoryProvider.get());
    // These two values arrive only after construction, so the SOSViewModel constructor cannot use
    // them; they stay unset until these lines run.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static SOSViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new SOSViewModel_Factory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Runs only the constructor. A view model made here lacks the two fields that get() sets
   * afterwards.
   */
  public static SOSViewModel newInstance(DataRepository dataRepository) {
    return new SOSViewModel(dataRepository);
  }
}
