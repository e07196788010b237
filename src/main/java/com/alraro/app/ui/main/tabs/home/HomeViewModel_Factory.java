/*
 * Builds HomeViewModel instances for the dependency graph. get() creates one through the
 * two-argument constructor, then sets the request-factory and broadcast-manager fields through
 * ViewModelInjector, so each call returns a new, fully injected view model.
 */
package com.alraro.app.ui.main.tabs.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.DataRepository;

import com.alraro.app.utils.LocationUtils;

import app.endpoints.ServicesAdapterFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.ViewModelInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public HomeViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Constructor arguments come first and field injection second; this factory has not yet set
    // the two injected fields when the constructor runs, so code there should not rely on them.
    HomeViewModel instance = newInstance(dataRepositoryProvider.get(), locationUtilsProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new HomeViewModel_Factory(dataRepositoryProvider, locationUtilsProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * A plain constructor call with no field injection; an instance obtained only through this
   * method lacks the request factory and broadcast manager.
   */
  public static HomeViewModel newInstance(DataRepository dataRepository,
      LocationUtils locationUtils) {
    return new HomeViewModel(dataRepository, locationUtils);
  }
}
