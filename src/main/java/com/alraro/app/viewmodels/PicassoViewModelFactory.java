/*
 * Builds PicassoViewModel instances for Dagger. Each get call takes a data repository and a
 * DeviceUtils from their providers and constructs the view model with them through newInstance. It
 * then injects the request factory and broadcast manager via ViewModelInjector. Providers are
 * stored at construction and queried again on each get, so sharing of the resulting objects
 * follows the providers' own scoping. create is a static alias for the constructor.
 */
package com.alraro.app.viewmodels;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import base.ViewModelInjector;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.alraro.app.utils.DeviceUtils;
import repository.DataRepository;
import app.endpoints.ServicesAdapterFactory;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PicassoViewModelFactory implements Factory<PicassoViewModel> {
  public final javax.inject.Provider<DataRepository> dataRepositoryProvider;

  /**
   * Supplies the second constructor argument, which takes the place that the response parser has
   * in the DPBrowserViewModel factory.
   */
  public final javax.inject.Provider<DeviceUtils> deviceUtilsProvider;

  public final javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider;

  public PicassoViewModelFactory(javax.inject.Provider<DataRepository> dataRepositoryProvider,
      javax.inject.Provider<DeviceUtils> deviceUtilsProvider,
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public PicassoViewModel get() {
    // Constructor arguments come first. The injected fields below need an instance to write into.
    PicassoViewModel instance = newInstance(dataRepositoryProvider.get(), deviceUtilsProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static PicassoViewModelFactory create(javax.inject.Provider<DataRepository> dataRepositoryProvider,
      javax.inject.Provider<DeviceUtils> deviceUtilsProvider,
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new PicassoViewModelFactory(dataRepositoryProvider, deviceUtilsProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Constructs the view model from ready values, with no provider lookups. The two injected fields
   * stay unset until a caller injects them.
   */
  public static PicassoViewModel newInstance(DataRepository dataRepository,
      DeviceUtils deviceUtils) {
    return new PicassoViewModel(dataRepository, deviceUtils);
  }
}
