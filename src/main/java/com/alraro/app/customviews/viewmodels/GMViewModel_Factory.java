package com.alraro.app.customviews.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;
import app.remote.ResponseParser;
import base.ViewModelInjector;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import javax.inject.Provider;
import repository.DataRepository;

/**
 * Builds GMViewModel. Empty qualifier metadata means none of its dependencies carry a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GMViewModel_Factory implements Factory<GMViewModel> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ResponseParser> apiParserProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public GMViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public GMViewModel get() {
    // Only the repository and parser go to the constructor. The other two are set afterwards, so
    // the constructor must not use them.
    GMViewModel instance = newGMViewModel(dataRepositoryProvider.get(), apiParserProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get.
   */
  public static GMViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new GMViewModel_Factory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Calls the constructor only, so the two injected fields stay unset until a caller injects them.
   */
  public static GMViewModel newGMViewModel(DataRepository dataRepository, ResponseParser apiParser) {
    return new GMViewModel(dataRepository, apiParser);
  }
}
