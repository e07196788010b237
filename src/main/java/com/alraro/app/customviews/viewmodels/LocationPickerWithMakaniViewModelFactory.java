/*
 * Builds a LocationPickerWithMakaniViewModel in two stages: three dependencies go into its
 * constructor, then ViewModelInjector sets two more on the finished object. The factory keeps one
 * Provider per dependency and asks each provider for a value on every get call. Whether calls
 * share those values depends on the bindings behind the providers. create is the static way to
 * wire the factory, and newInstance performs only the constructor stage.
 */
package com.alraro.app.customviews.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.endpoints.ServicesAdapterFactory;
import base.ViewModelInjector;
import com.alraro.app.utils.LocationUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import repository.DataRepository;
import app.remote.ResponseParser;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationPickerWithMakaniViewModelFactory implements Factory<LocationPickerWithMakaniViewModel> {
  /**
   * Providers are stored instead of resolved values, so no dependency is fetched until get runs.
   */
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ResponseParser> apiParserProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public LocationPickerWithMakaniViewModelFactory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public LocationPickerWithMakaniViewModel get() {
    // Constructor arguments are fetched and used first, and the injected members are set only
    // after the object exists. The viewmodel's constructor therefore cannot rely on the request
    // factory or the broadcast manager.
    LocationPickerWithMakaniViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get(), locationUtilsProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static LocationPickerWithMakaniViewModelFactory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<ResponseParser> apiParserProvider,
      Provider<LocationUtils> locationUtilsProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new LocationPickerWithMakaniViewModelFactory(dataRepositoryProvider, apiParserProvider, locationUtilsProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Runs the constructor only and sets neither injected member. A caller that uses this directly
   * must still pass the result through ViewModelInjector or the members injector.
   */
  public static LocationPickerWithMakaniViewModel newInstance(DataRepository dataRepository,
      ResponseParser apiParser, LocationUtils locationUtils) {
    return new LocationPickerWithMakaniViewModel(dataRepository, apiParser, locationUtils);
  }
}
