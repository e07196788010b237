package com.alraro.app.ui.liveness;

import ay.e_2;
import ay.r_2;

import app.endpoints.ServicesAdapterFactory;

import tz.c_2;

import viewmodel.MembersInjectors;

import ww.g_2;

@e_2
@r_2
public final class LivenessViewModel_MembersInjector implements g_2<LivenessViewModel> {
  private final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  private final c_2<r4.a_2> broadcastManagerProvider;

  public LivenessViewModel_MembersInjector(c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<r4.a_2> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(LivenessViewModel instance) {
    // The providers are queried on every call, so injecting the same instance again can hand in
    // different objects.
    MembersInjectors.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    MembersInjectors.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static g_2<LivenessViewModel> create(
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<r4.a_2> broadcastManagerProvider) {
    return new LivenessViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }
}
