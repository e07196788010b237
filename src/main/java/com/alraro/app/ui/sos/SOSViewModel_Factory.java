package com.alraro.app.ui.sos;

import ay.h_2;
import ay.r_2;
import ay.s_2;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import broadcast.BroadcastManager;

import injection.ViewModelMembersInjector;

import tz.c_2;

@ay.e_2
@r_2
@s_2
public final class SOSViewModel_Factory implements h_2<SOSViewModel> {
  public final c_2<DataRepository> dataRepositoryProvider;

  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<BroadcastManager> broadcastManagerProvider;

  public SOSViewModel_Factory(c_2<DataRepository> dataRepositoryProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<BroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public SOSViewModel get() {
    // DataRepository arrives through the constructor, while the other two are set afterwards.
    // Those two are therefore still unset while the constructor runs.
    SOSViewModel instance = newInstance(dataRepositoryProvider.get());
    ViewModelMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelMembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static SOSViewModel_Factory create(
      c_2<DataRepository> dataRepositoryProvider,
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<BroadcastManager> broadcastManagerProvider) {
    return new SOSViewModel_Factory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Constructor-only creation; the two fields set in get() are not filled here.
   */
  public static SOSViewModel newInstance(DataRepository dataRepository) {
    return new SOSViewModel(dataRepository);
  }
}
