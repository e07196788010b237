/*
 * Builds a new AixViewModel each time get is called. The data repository and response parser go
 * into the constructor, and the services adapter factory and local broadcast manager are set
 * afterwards through ViewModelInjector, so the AixViewModel constructor cannot rely on those two.
 * The static newInstance and create split out the construction step and the factory setup.
 */
package com.alraro.app.chatflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.ViewModelInjector;

import repository.DataRepository;

import app.remote.ResponseParser;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AixViewModel_Factory implements Factory<AixViewModel> {
  /**
   * Each of these Providers is asked once per get call; the first two are resolved before the
   * other two.
   */
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ResponseParser> apiParserProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public AixViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public AixViewModel get() {
    // Constructor arguments are resolved first, so an exception from either Provider stops get
    // before any member is injected.
    AixViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get());
    // Member injection runs on the new instance in the same order that
    // AixViewModel_MembersInjector uses: adapter factory, then broadcast manager.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static AixViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new AixViewModel_Factory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Calls only the constructor; a view model made this way lacks the two post-construction members
   * until something sets them.
   */
  public static AixViewModel newInstance(DataRepository dataRepository, ResponseParser apiParser) {
    return new AixViewModel(dataRepository, apiParser);
  }
}
