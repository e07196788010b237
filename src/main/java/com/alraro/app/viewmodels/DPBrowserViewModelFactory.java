/*
 * Builds DPBrowserViewModel instances for Dagger. Each get call pulls a data repository and a
 * response parser from their providers and constructs the view model through newInstance. It then
 * sets the request factory and broadcast manager through ViewModelInjector. The four providers are
 * fixed at construction and are queried afresh on each get, so whether instances are shared
 * depends on how those providers are scoped. The constructor and create build the same factory.
 */
package com.alraro.app.viewmodels;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import base.ViewModelInjector;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import repository.DataRepository;
import app.remote.ResponseParser;
import app.endpoints.ServicesAdapterFactory;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DPBrowserViewModelFactory implements Factory<DPBrowserViewModel> {
  /**
   * Supplies the first constructor argument. Like the other three providers, it is queried once
   * per get call.
   */
  public final javax.inject.Provider<DataRepository> dataRepositoryProvider;

  public final javax.inject.Provider<ResponseParser> apiParserProvider;

  public final javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider;

  public DPBrowserViewModelFactory(
      javax.inject.Provider<DataRepository> dataRepositoryProvider,
      javax.inject.Provider<ResponseParser> apiParserProvider,
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public DPBrowserViewModel get() {
    // Constructor dependencies are resolved first, because the two injected fields can only be set
    // once the object exists.
    DPBrowserViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get());
    // The request factory is set before the broadcast manager. The members injector for this class
    // uses the same order.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static DPBrowserViewModelFactory create(
      javax.inject.Provider<DataRepository> dataRepositoryProvider,
      javax.inject.Provider<ResponseParser> apiParserProvider,
      javax.inject.Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      javax.inject.Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new DPBrowserViewModelFactory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved.
   * Injection of the two fields is left to the caller.
   */
  public static DPBrowserViewModel newInstance(DataRepository dataRepository,
      ResponseParser apiParser) {
    return new DPBrowserViewModel(dataRepository, apiParser);
  }
}
