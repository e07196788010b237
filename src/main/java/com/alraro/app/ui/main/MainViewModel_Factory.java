package com.alraro.app.ui.main;

import ay.e_2;
import ay.h_2;
import ay.r_2;
import ay.s_2;

import broadcast.BroadcastManager;

import com.google.gson.Gson;

import injection.BaseViewModelMembersInjector;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import tz.c_2;

@e_2
@r_2
@s_2
public final class MainViewModel_Factory implements h_2<MainViewModel> {
  public final c_2<DataRepository> dataRepositoryProvider;

  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<BroadcastManager> broadcastManagerProvider;

  public final c_2<Gson> gsonProvider;

  public MainViewModel_Factory(c_2<DataRepository> dataRepositoryProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<BroadcastManager> broadcastManagerProvider, c_2<Gson> gsonProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MainViewModel get() {
    MainViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModelMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    BaseViewModelMembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    MainViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(c_2<DataRepository> dataRepositoryProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<BroadcastManager> broadcastManagerProvider, c_2<Gson> gsonProvider) {
    return new MainViewModel_Factory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider, gsonProvider);
  }

  public static MainViewModel newInstance(DataRepository dataRepository) {
    return new MainViewModel(dataRepository);
  }
}
