package com.alraro.app.chatflow;

import ay.e_2;
import ay.h_2;
import ay.r_2;
import ay.s_2;

import app.endpoints.ServicesAdapterFactory;

import r4.a_2;

import injection.ViewModelMembersInjector;

import repository.DataRepository;

import app.remote.ResponseParser;

import tz.c_2;

@e_2
@r_2
@s_2
public final class AixViewModel_Factory implements h_2<AixViewModel> {
  public final c_2<DataRepository> dataRepositoryProvider;

  public final c_2<ResponseParser> apiParserProvider;

  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<a_2> broadcastManagerProvider;

  public AixViewModel_Factory(c_2<DataRepository> dataRepositoryProvider,
      c_2<ResponseParser> apiParserProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<a_2> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public AixViewModel get() {
    AixViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get());
    // These members are set only after the constructor returns, so AixViewModel's constructor
    // cannot rely on dpRequestFactory or broadcastManager.
    ViewModelMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelMembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static AixViewModel_Factory create(c_2<DataRepository> dataRepositoryProvider,
      c_2<ResponseParser> apiParserProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<a_2> broadcastManagerProvider) {
    return new AixViewModel_Factory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Constructor-only path. The returned instance has neither member field set.
   */
  public static AixViewModel newInstance(DataRepository dataRepository, ResponseParser apiParser) {
    return new AixViewModel(dataRepository, apiParser);
  }
}
