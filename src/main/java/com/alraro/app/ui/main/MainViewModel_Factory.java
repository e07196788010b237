/*
 * Builds fully populated MainViewModel instances for Dagger. get() constructs the view model
 * through newInstance with the repository from its provider. It then sets the request factory and
 * broadcast manager through ViewModelInjector, and gson through
 * MainViewModel_MembersInjector.injectGson. Every get() call creates a new view model and queries
 * all four providers again.
 */
package com.alraro.app.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import base.ViewModelInjector;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<Gson> gsonProvider;

  public MainViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<Gson> gsonProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MainViewModel get() {
    // Construction comes first because fields can only be set on an existing object; the
    // repository is the sole constructor argument.
    MainViewModel instance = newInstance(dataRepositoryProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    MainViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<Gson> gsonProvider) {
    return new MainViewModel_Factory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider, gsonProvider);
  }

  /**
   * Static helper that passes only the repository; the other three dependencies must be set
   * afterwards, as get() does.
   */
  public static MainViewModel newInstance(DataRepository dataRepository) {
    return new MainViewModel(dataRepository);
  }
}
