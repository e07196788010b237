/*
 * Builds FollowupServiceViewModel objects for Dagger in two stages. get() asks the repository and
 * parser providers for the constructor arguments, then sets a ServicesAdapterFactory and a
 * LocalBroadcastManager on the new object through ViewModelInjector. The static create and
 * newInstance methods let other wiring build the factory or a bare view model without going
 * through get().
 */
package com.alraro.app.ui.followup;

import app.endpoints.ServicesAdapterFactory;
import app.remote.ResponseParser;

import repository.DataRepository;

import javax.inject.Provider;

import base.ViewModelInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class FollowupServiceViewModel_Factory implements dagger.internal.Factory<FollowupServiceViewModel> {
  /**
   * Each of the four providers is queried anew on every get() call, so whether view models share
   * these objects depends on the bindings behind the providers.
   */
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ResponseParser> apiParserProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider;

  public FollowupServiceViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public FollowupServiceViewModel get() {
    FollowupServiceViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get());
    // Field injection follows construction, so the view model's constructor cannot use the request
    // factory or broadcast manager; the request factory is set first.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static FollowupServiceViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider) {
    return new FollowupServiceViewModel_Factory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Only the two constructor arguments are supplied here; the request factory and broadcast
   * manager are set only by get() or by FollowupServiceViewModel_MembersInjector afterwards.
   */
  public static FollowupServiceViewModel newInstance(DataRepository dataRepository,
      ResponseParser apiParser) {
    return new FollowupServiceViewModel(dataRepository, apiParser);
  }
}
