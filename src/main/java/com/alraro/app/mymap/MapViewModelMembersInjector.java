package com.alraro.app.mymap;

import ay.e_2;
import ay.r_2;

import base.ViewModelInjector;

import broadcast.BroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import tz.c_2;

import ww.g_2;

/**
 * Sets the two MapViewModel members that its constructor does not take, the same ones
 * MapViewModelFactory.get() assigns.
 */
@r_2
@e_2
public final class MapViewModelMembersInjector implements g_2<MapViewModel> {
  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<BroadcastManager> broadcastManagerProvider;

  public MapViewModelMembersInjector(c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<BroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static g_2<MapViewModel> create(
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<BroadcastManager> broadcastManagerProvider) {
    return new MapViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(MapViewModel instance) {
    // Same order as in MapViewModelFactory.get(): the request factory first, then the broadcast
    // manager.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
