package com.alraro.app.ui.profile.whatsnew;

import ay.e_2;

import broadcast.BroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import viewmodel.ViewModelInjector;

import ww.g_2;

@e_2
@ay.r_2
public final class WhatsNewViewModel_MembersInjector implements g_2<WhatsNewViewModel> {
  public final tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final tz.c_2<BroadcastManager> broadcastManagerProvider;

  public WhatsNewViewModel_MembersInjector(tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(WhatsNewViewModel instance) {
    // Providers are queried on every call, so calling it again overwrites both fields.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static g_2<WhatsNewViewModel> create(
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    return new WhatsNewViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }
}
