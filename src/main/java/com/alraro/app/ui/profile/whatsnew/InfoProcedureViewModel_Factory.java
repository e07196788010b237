package com.alraro.app.ui.profile.whatsnew;

import ay.e_2;

import broadcast.BroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import viewmodel.ViewModelInjector;

@e_2
@ay.r_2
@ay.s_2
public final class InfoProcedureViewModel_Factory implements ay.h_2<InfoProcedureViewModel> {
  public final tz.c_2<DataRepository> dataRepositoryProvider;

  public final tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final tz.c_2<BroadcastManager> broadcastManagerProvider;

  public InfoProcedureViewModel_Factory(tz.c_2<DataRepository> dataRepositoryProvider,
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public InfoProcedureViewModel get() {
    // The constructor receives only the repository. The request factory and broadcast manager are
    // set afterwards, so the constructor cannot use them.
    InfoProcedureViewModel instance = newInstance(dataRepositoryProvider.get());
    // These steps must match InfoProcedureViewModel_MembersInjector.injectMembers; change both
    // together.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static InfoProcedureViewModel_Factory create(
      tz.c_2<DataRepository> dataRepositoryProvider,
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    return new InfoProcedureViewModel_Factory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * The constructor signature lives here; adding a constructor parameter means changing this and
   * the provider list.
   */
  public static InfoProcedureViewModel newInstance(DataRepository dataRepository) {
    return new InfoProcedureViewModel(dataRepository);
  }
}
