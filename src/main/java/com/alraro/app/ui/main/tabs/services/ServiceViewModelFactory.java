/*
 * Builds a ServiceViewModel by passing the repository to its constructor, then setting the request
 * factory and broadcast manager through ViewModelInjector. get calls all three providers each time
 * and constructs a new view model on every call.
 */
package com.alraro.app.ui.main.tabs.services;

import base.ViewModelInjector;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import repository.DataRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceViewModelFactory implements Factory<ServiceViewModel> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  /**
   * Providers are stored rather than values, so nothing is resolved until get runs.
   */
  public ServiceViewModelFactory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public ServiceViewModel get() {
    // Constructor injection comes first; the two field writes follow, so the instance is complete
    // before it is returned.
    ServiceViewModel instance = newInstance(dataRepositoryProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static ServiceViewModelFactory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new ServiceViewModelFactory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Builds the view model from a repository alone; the caller must set the two injected fields
   * itself.
   */
  public static ServiceViewModel newInstance(DataRepository dataRepository) {
    return new ServiceViewModel(dataRepository);
  }
}
