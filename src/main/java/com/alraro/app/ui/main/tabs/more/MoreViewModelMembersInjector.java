package com.alraro.app.ui.main.tabs.more;

import binding.MembersInjector;

import factory.ScopeMetadata;

import provider.Provider;

import viewmodel.ViewModelFieldInjector;

@ScopeMetadata
@factory.Generated
public final class MoreViewModelMembersInjector implements MembersInjector<MoreViewModel> {
  public final Provider<app.endpoints.ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<broadcast.BroadcastManager> broadcastManagerProvider;

  public MoreViewModelMembersInjector(
      Provider<app.endpoints.ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<broadcast.BroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(MoreViewModel instance) {
    ViewModelFieldInjector.injectRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelFieldInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static MembersInjector<MoreViewModel> create(
      Provider<app.endpoints.ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<broadcast.BroadcastManager> broadcastManagerProvider) {
    return new MoreViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }
}
