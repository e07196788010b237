package com.alraro.app.ui.followup;

import app.endpoints.ServicesAdapterFactory;

import tz.c_2;

import viewmodel.ViewModelInjector;

import ww.g_2;

/**
 * Sets the two non-constructor dependencies on an existing view model.
 * FollowupServiceViewModel_Factory.get makes the same two calls after construction.
 */
@ay.e_2
@ay.r_2
public final class FollowupServiceViewModel_MembersInjector implements g_2<FollowupServiceViewModel> {
  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<r4.a_2> broadcastManagerProvider;

  public FollowupServiceViewModel_MembersInjector(
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<r4.a_2> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static g_2<FollowupServiceViewModel> create(
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<r4.a_2> broadcastManagerProvider) {
    return new FollowupServiceViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(FollowupServiceViewModel instance) {
    // Each value is taken from its provider at injection time, in the same order as the factory
    // uses.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
