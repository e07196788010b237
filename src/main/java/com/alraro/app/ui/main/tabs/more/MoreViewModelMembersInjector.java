/*
 * Sets the request factory and broadcast manager on an existing MoreViewModel through
 * ViewModelInjector. These are the same member steps that MoreViewModelFactory.get runs after
 * construction. create builds the injector from the two providers.
 */
package com.alraro.app.ui.main.tabs.more;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import base.ViewModelInjector;

@ScopeMetadata
@dagger.internal.DaggerGenerated
public final class MoreViewModelMembersInjector implements MembersInjector<MoreViewModel> {
  public final Provider<app.endpoints.ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider;

  public MoreViewModelMembersInjector(
      Provider<app.endpoints.ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(MoreViewModel instance) {
    // Each call takes fresh values from both providers and injects them in a fixed order: request
    // factory first, then broadcast manager. The instance must already be constructed.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static MembersInjector<MoreViewModel> create(
      Provider<app.endpoints.ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider) {
    return new MoreViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }
}
