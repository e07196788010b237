package com.alraro.app.paging;

import ay.e_2;
import ay.r_2;

import base.ViewModelInjector;

import broadcast.BroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import tz.c_2;

import ww.g_2;

/**
 * Sets the two DPPagingViewModel members its constructor does not take, matching what
 * DPPagingViewModelFactory.get() assigns.
 */
@r_2
@e_2
public final class DPPagingViewModelMembersInjector implements g_2<DPPagingViewModel> {
  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<BroadcastManager> broadcastManagerProvider;

  public DPPagingViewModelMembersInjector(
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<BroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static g_2<DPPagingViewModel> create(
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<BroadcastManager> broadcastManagerProvider) {
    return new DPPagingViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(DPPagingViewModel instance) {
    // Same order as in DPPagingViewModelFactory.get(): the request factory first, then the
    // broadcast manager.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
