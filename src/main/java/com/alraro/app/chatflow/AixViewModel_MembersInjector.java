package com.alraro.app.chatflow;

import ay.e_2;
import ay.r_2;

import app.endpoints.ServicesAdapterFactory;

import r4.a_2;

import injection.ViewModelMembersInjector;

import tz.c_2;

import ww.g_2;

@e_2
@r_2
public final class AixViewModel_MembersInjector implements g_2<AixViewModel> {
  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<a_2> broadcastManagerProvider;

  public AixViewModel_MembersInjector(c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<a_2> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static g_2<AixViewModel> create(
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<a_2> broadcastManagerProvider) {
    return new AixViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(AixViewModel instance) {
    ViewModelMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelMembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
