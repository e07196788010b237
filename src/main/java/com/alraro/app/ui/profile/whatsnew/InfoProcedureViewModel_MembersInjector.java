package com.alraro.app.ui.profile.whatsnew;

import ay.e_2;

import broadcast.BroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import viewmodel.ViewModelInjector;

import ww.g_2;

@e_2
@ay.r_2
public final class InfoProcedureViewModel_MembersInjector implements g_2<InfoProcedureViewModel> {
  public final tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final tz.c_2<BroadcastManager> broadcastManagerProvider;

  public InfoProcedureViewModel_MembersInjector(
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(InfoProcedureViewModel instance) {
    // Each call pulls from the providers again, so calling it twice replaces both fields.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static g_2<InfoProcedureViewModel> create(
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    return new InfoProcedureViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }
}
