package com.alraro.app.ui.magazine;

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
public final class MagazineViewModel_Factory implements h_2<MagazineViewModel> {
  public final c_2<DataRepository> dataRepositoryProvider;

  public final c_2<ResponseParser> apiParserProvider;

  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<r4.a_2> broadcastManagerProvider;

  public MagazineViewModel_Factory(
      c_2<DataRepository> dataRepositoryProvider,
      c_2<ResponseParser> apiParserProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<r4.a_2> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiParserProvider = apiParserProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public MagazineViewModel get() {
    // Only the repository and parser go to the constructor. The other two are set afterwards, so
    // the constructor cannot use them.
    MagazineViewModel instance = newInstance(dataRepositoryProvider.get(), apiParserProvider.get());
    // The two member fields are injected in this order after construction. Keep this in step with
    // any other injection path for MagazineViewModel.
    MembersInjectors.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    MembersInjectors.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static MagazineViewModel_Factory create(
      c_2<DataRepository> dataRepositoryProvider,
      c_2<ResponseParser> apiParserProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<r4.a_2> broadcastManagerProvider) {
    return new MagazineViewModel_Factory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  public static MagazineViewModel newInstance(
      DataRepository dataRepository, ResponseParser apiParser) {
    return new MagazineViewModel(dataRepository, apiParser);
  }
}
