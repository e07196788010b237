package com.alraro.app.ui.main;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import broadcast.BroadcastManager;

import com.google.gson.Gson;

import injection.BaseViewModelMembersInjector;

import app.endpoints.ServicesAdapterFactory;

import tz.c_2;

import ww.g_2;

@e_2
@r_2
public final class MainViewModel_MembersInjector implements g_2<MainViewModel> {
  public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final c_2<BroadcastManager> broadcastManagerProvider;

  public final c_2<Gson> gsonProvider;

  public MainViewModel_MembersInjector(
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<BroadcastManager> broadcastManagerProvider, c_2<Gson> gsonProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static g_2<MainViewModel> create(
      c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
      c_2<BroadcastManager> broadcastManagerProvider, c_2<Gson> gsonProvider) {
    return new MainViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    BaseViewModelMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    BaseViewModelMembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @j_2("com.alraro.app.ui.main.MainViewModel.gson")
  public static void injectGson(MainViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
