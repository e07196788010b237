package com.alraro.app.ui.sos;

import ay.r_2;

import app.endpoints.ServicesAdapterFactory;

import broadcast.BroadcastManager;

import injection.ViewModelMembersInjector;

import tz.c_2;

@ay.e_2
@r_2
public final class SOSViewModel_MembersInjector implements ww.g_2<SOSViewModel> {
  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<BroadcastManager> broadcastManagerProvider;

  public SOSViewModel_MembersInjector(c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<BroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static ww.g_2<SOSViewModel> create(
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<BroadcastManager> broadcastManagerProvider) {
    return new SOSViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(SOSViewModel instance) {
    // Same order as SOSViewModel_Factory.get(); a throwing provider leaves the later field unset.
    ViewModelMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelMembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
