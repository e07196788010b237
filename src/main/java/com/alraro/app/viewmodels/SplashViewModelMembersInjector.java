package com.alraro.app.viewmodels;

import ay.r_2;

import base.ViewModelInjector;
import broadcast.BroadcastManager;
import app.endpoints.ServicesAdapterFactory;

import ww.g_2;

/**
 * Sets the same two members that SplashViewModelFactory.get() sets after construction. Change both
 * together.
 */
@ay.e_2
@r_2
public final class SplashViewModelMembersInjector implements g_2<SplashViewModel> {
  public final tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final tz.c_2<BroadcastManager> broadcastManagerProvider;

  public SplashViewModelMembersInjector(
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Each call asks both providers again, in this fixed order. Nothing is kept between calls.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static g_2<SplashViewModel> create(
      tz.c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      tz.c_2<BroadcastManager> broadcastManagerProvider) {
    return new SplashViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }
}
