/*
 * Builds an NHPViewModel from a data repository and a response parser passed to its constructor.
 * Afterwards, ViewModelInjector sets the request factory and broadcast manager on the new object.
 * Each get call asks every Provider for a value. create wires a factory from providers, and
 * newInstance performs only the constructor step.
 */
package com.alraro.app.customviews.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.endpoints.ServicesAdapterFactory;
import base.ViewModelInjector;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import repository.DataRepository;
import app.remote.ResponseParser;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NHPViewModelFactory implements Factory<NHPViewModel> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ResponseParser> apiParserProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public NHPViewModelFactory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public NHPViewModel get() {
    // The two constructor arguments are resolved before the object exists. The member injections
    // follow, so NHPViewModel's constructor cannot use either injected member.
    NHPViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static NHPViewModelFactory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new NHPViewModelFactory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Skips member injection, so the result lacks the request factory and broadcast manager until
   * something injects them.
   */
  public static NHPViewModel newInstance(DataRepository dataRepository, ResponseParser apiParser) {
    return new NHPViewModel(dataRepository, apiParser);
  }
}
