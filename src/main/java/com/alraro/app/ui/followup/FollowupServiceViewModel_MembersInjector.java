/*
 * Sets the two injected fields of a FollowupServiceViewModel that already exists. injectMembers
 * asks each provider for a value and passes it to ViewModelInjector, the same two steps
 * FollowupServiceViewModel_Factory.get runs after construction. It keeps no state beyond its two
 * providers, so one injector can serve any number of view models.
 */
package com.alraro.app.ui.followup;

import app.endpoints.ServicesAdapterFactory;

import javax.inject.Provider;

import base.ViewModelInjector;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class FollowupServiceViewModel_MembersInjector implements MembersInjector<FollowupServiceViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider;

  public FollowupServiceViewModel_MembersInjector(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<FollowupServiceViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider) {
    return new FollowupServiceViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(FollowupServiceViewModel instance) {
    // Same order as the factory's get(): request factory, then broadcast manager; each call
    // fetches fresh values from the providers rather than reusing earlier ones.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
