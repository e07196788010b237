package com.alraro.app.ui.magazine;

import ay.e_2;
import ay.r_2;

import broadcast.BroadcastManager;

import injection.BaseViewModelMembersInjector;

import app.endpoints.ServicesAdapterFactory;

import tz.c_2;

import ww.g_2;

@e_2
@r_2
public final class MagazineViewModel_MembersInjector implements g_2<MagazineViewModel> {
  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<BroadcastManager> broadcastManagerProvider;

  public MagazineViewModel_MembersInjector(
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<BroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static g_2<MagazineViewModel> create(
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<BroadcastManager> broadcastManagerProvider) {
    return new MagazineViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(MagazineViewModel instance) {
    BaseViewModelMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    BaseViewModelMembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
