package com.alraro.app.ui.main.tabs.services;

import base.BaseViewModelInjector;

import broadcast.BroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import inject.MembersInjector;

import injectinternal.DaggerGenerated;
import injectinternal.QualifierMetadata;

import provider.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ServiceViewModelMembersInjector implements MembersInjector<ServiceViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<BroadcastManager> broadcastManagerProvider;

  public ServiceViewModelMembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<BroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<ServiceViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<BroadcastManager> broadcastManagerProvider) {
    return new ServiceViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(ServiceViewModel instance) {
    // Same order as ServiceViewModelFactory.get(). Each call fetches new values from the
    // providers.
    BaseViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    BaseViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
