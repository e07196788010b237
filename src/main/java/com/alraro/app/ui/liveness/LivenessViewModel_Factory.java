package com.alraro.app.ui.liveness;

import ay.e_2;
import ay.h_2;
import ay.r_2;
import ay.s_2;

import app.endpoints.ServicesAdapterFactory;

import app.remote.ResponseParser;

import repository.DataRepository;

import tz.c_2;

import viewmodel.MembersInjectors;

@e_2
@r_2
@s_2
public final class LivenessViewModel_Factory implements h_2<LivenessViewModel> {
  private final c_2<DataRepository> dataRepositoryProvider;

  private final c_2<ResponseParser> apiParserProvider;

  private final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  private final c_2<r4.a_2> broadcastManagerProvider;

  public LivenessViewModel_Factory(c_2<DataRepository> dataRepositoryProvider,
      c_2<ResponseParser> apiParserProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<r4.a_2> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public LivenessViewModel get() {
    // Only the repository and parser go to the constructor. The other two are set afterwards, so
    // the constructor cannot use them.
    LivenessViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get());
    // These are the same two steps as LivenessViewModel_MembersInjector.injectMembers, so keep
    // both in step.
    MembersInjectors.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    MembersInjectors.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static LivenessViewModel_Factory create(
      c_2<DataRepository> dataRepositoryProvider,
      c_2<ResponseParser> apiParserProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<r4.a_2> broadcastManagerProvider) {
    return new LivenessViewModel_Factory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  public static LivenessViewModel newInstance(DataRepository dataRepository,
      ResponseParser apiParser) {
    return new LivenessViewModel(dataRepository, apiParser);
  }
}
