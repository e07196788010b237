package com.alraro.app.viewmodels;

import ay.h_2;
import ay.r_2;
import ay.s_2;

import base.ViewModelInjector;
import broadcast.BroadcastManager;
import data.DataRepository;
import app.remote.ResponseParser;
import app.endpoints.ServicesAdapterFactory;

/**
 * Builds a new DPBrowserViewModel on every get() and keeps nothing between calls.
 */
@ay.e_2
@r_2
@s_2
public final class DPBrowserViewModelFactory implements h_2<DPBrowserViewModel> {
  public final tz.c_2<DataRepository> dataRepositoryProvider;

  public final tz.c_2<ResponseParser> apiParserProvider;

  public final tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final tz.c_2<BroadcastManager> broadcastManagerProvider;

  public DPBrowserViewModelFactory(
      tz.c_2<DataRepository> dataRepositoryProvider,
      tz.c_2<ResponseParser> apiParserProvider,
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public DPBrowserViewModel get() {
    // Constructor arguments are fetched first. The two members below are set only after the
    // constructor returns, so the constructor cannot rely on them.
    DPBrowserViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get());
    // Keep these two steps identical to DPBrowserViewModelMembersInjector.injectMembers.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static DPBrowserViewModelFactory create(
      tz.c_2<DataRepository> dataRepositoryProvider,
      tz.c_2<ResponseParser> apiParserProvider,
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    return new DPBrowserViewModelFactory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Both parameter types differ, so swapping the arguments fails to compile.
   */
  public static DPBrowserViewModel newInstance(DataRepository dataRepository,
      ResponseParser apiParser) {
    return new DPBrowserViewModel(dataRepository, apiParser);
  }
}
