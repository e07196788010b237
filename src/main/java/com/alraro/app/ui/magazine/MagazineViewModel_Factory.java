/*
 * Builds MagazineViewModel instances for Dagger. get passes a DataRepository and a ResponseParser
 * to the constructor, then sets the request factory and the broadcast manager through
 * ViewModelInjector. The four providers are fixed at construction and queried on each get call,
 * and newInstance always constructs anew, so every get returns a new view model. The static create
 * method builds the factory, and newInstance builds a bare instance.
 */
package com.alraro.app.ui.magazine;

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
public final class MagazineViewModel_Factory implements Factory<MagazineViewModel> {
  /**
   * Supplies the first constructor argument each time get runs.
   */
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ResponseParser> apiParserProvider;

  /**
   * Supplies the value that ViewModelInjector.injectDpRequestFactory sets after construction.
   */
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider;

  public MagazineViewModel_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public MagazineViewModel get() {
    // The constructor runs first, and member injection follows in a fixed order: the request
    // factory, then the broadcast manager.
    MagazineViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static MagazineViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider) {
    return new MagazineViewModel_Factory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Does no member injection; a caller that uses it directly must set the request factory and
   * broadcast manager itself.
   */
  public static MagazineViewModel newInstance(
      DataRepository dataRepository, ResponseParser apiParser) {
    return new MagazineViewModel(dataRepository, apiParser);
  }
}
