/*
 * Builds MoreViewModel instances for Dagger. get constructs the view model with the repository
 * from its provider, then sets the request factory and broadcast manager through
 * ViewModelInjector. Each call yields a new instance with all three dependencies set. create and
 * newMoreViewModel are static entry points for wiring the factory and for plain construction.
 */
package com.alraro.app.ui.main.tabs.more;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import base.ViewModelInjector;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class MoreViewModelFactory implements Factory<MoreViewModel> {
  public final Provider<repository.DataRepository> dataRepositoryProvider;

  /**
   * Supplies the value that get passes to injectDpRequestFactory.
   */
  public final Provider<app.endpoints.ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider;

  public MoreViewModelFactory(Provider<repository.DataRepository> dataRepositoryProvider,
      Provider<app.endpoints.ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public MoreViewModel get() {
    // Construction comes first so that the member injections below have an instance to act on;
    // each provider is queried again on every get call.
    MoreViewModel instance = newMoreViewModel(dataRepositoryProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static MoreViewModelFactory create(Provider<repository.DataRepository> dataRepositoryProvider,
      Provider<app.endpoints.ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider) {
    return new MoreViewModelFactory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  public static MoreViewModel newMoreViewModel(repository.DataRepository dataRepository) {
    // Takes only the repository; the other two dependencies are set after construction by get.
    return new MoreViewModel(dataRepository);
  }
}
