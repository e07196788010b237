package com.alraro.app.ui.followup;

import app.endpoints.ServicesAdapterFactory;
import app.remote.ResponseParser;

import repository.DataRepository;

import tz.c_2;

import viewmodel.ViewModelInjector;

/**
 * Builds the view model through its constructor, then sets dpRequestFactory and broadcastManager
 * through ViewModelInjector, the same way the members injector does.
 */
@ay.e_2
@ay.r_2
@ay.s_2
public final class FollowupServiceViewModel_Factory implements ay.h_2<FollowupServiceViewModel> {
  public final c_2<DataRepository> dataRepositoryProvider;

  public final c_2<ResponseParser> apiParserProvider;

  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<r4.a_2> broadcastManagerProvider;

  public FollowupServiceViewModel_Factory(c_2<DataRepository> dataRepositoryProvider,
      c_2<ResponseParser> apiParserProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<r4.a_2> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public FollowupServiceViewModel get() {
    // Each get builds a new view model. The two field injections can only run once the instance
    // exists.
    FollowupServiceViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static FollowupServiceViewModel_Factory create(
      c_2<DataRepository> dataRepositoryProvider,
      c_2<ResponseParser> apiParserProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<r4.a_2> broadcastManagerProvider) {
    return new FollowupServiceViewModel_Factory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Only constructs the view model. A caller using this directly must inject the two remaining
   * fields itself.
   */
  public static FollowupServiceViewModel newInstance(DataRepository dataRepository,
      ResponseParser apiParser) {
    return new FollowupServiceViewModel(dataRepository, apiParser);
  }
}
