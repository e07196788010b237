package com.alraro.app.ui.profile.whatsnew;

import ay.e_2;

import broadcast.BroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import viewmodel.ViewModelInjector;

@e_2
@ay.r_2
@ay.s_2
public final class WhatsNewViewModel_Factory implements ay.h_2<WhatsNewViewModel> {
  public final tz.c_2<DataRepository> dataRepositoryProvider;

  public final tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final tz.c_2<BroadcastManager> broadcastManagerProvider;

  public WhatsNewViewModel_Factory(tz.c_2<DataRepository> dataRepositoryProvider,
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public WhatsNewViewModel get() {
    // Only the repository reaches the constructor. The request factory and broadcast manager are
    // assigned later and are unavailable inside it.
    WhatsNewViewModel instance = newInstance(dataRepositoryProvider.get());
    // Keep these steps in line with WhatsNewViewModel_MembersInjector.injectMembers.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static WhatsNewViewModel_Factory create(tz.c_2<DataRepository> dataRepositoryProvider,
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    return new WhatsNewViewModel_Factory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Mirrors the constructor; a new constructor parameter requires changing this and the providers.
   */
  public static WhatsNewViewModel newInstance(DataRepository dataRepository) {
    return new WhatsNewViewModel(dataRepository);
  }
}
