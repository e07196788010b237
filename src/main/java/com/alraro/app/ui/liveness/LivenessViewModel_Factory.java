/*
 * Builds LivenessViewModel instances for Dagger. get passes a DataRepository and a ResponseParser
 * to the constructor, then sets the request factory and the broadcast manager through
 * ViewModelInjector. The providers are stored at construction and queried on every get call, and
 * newInstance always calls new, so each get returns a distinct view model. The static create
 * method builds the factory, and newInstance builds a bare instance.
 */
package com.alraro.app.ui.liveness;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

import app.remote.ResponseParser;

import repository.DataRepository;

import javax.inject.Provider;

import base.ViewModelInjector;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LivenessViewModel_Factory implements Factory<LivenessViewModel> {
  /**
   * Supplies the first constructor argument on each get call.
   */
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ResponseParser> apiParserProvider;

  /**
   * Supplies the value passed to ViewModelInjector.injectDpRequestFactory after construction.
   */
  private final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  private final Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider;

  public LivenessViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public LivenessViewModel get() {
    // Construction comes first, then the two member injections, in the same order as
    // LivenessViewModel_MembersInjector.injectMembers.
    LivenessViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static LivenessViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider) {
    return new LivenessViewModel_Factory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Performs no member injection; a caller using it directly must set the request factory and
   * broadcast manager itself.
   */
  public static LivenessViewModel newInstance(DataRepository dataRepository,
      ResponseParser apiParser) {
    return new LivenessViewModel(dataRepository, apiParser);
  }
}
