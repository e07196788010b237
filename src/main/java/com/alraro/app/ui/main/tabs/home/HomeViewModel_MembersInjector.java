/*
 * Sets HomeViewModel's two field-injected dependencies, the request factory and the broadcast
 * manager, through ViewModelInjector, taking a fresh value from each provider on every
 * injectMembers call. These are the same two setters that HomeViewModel_Factory applies after
 * construction, here used on an instance that already exists.
 */
package com.alraro.app.ui.main.tabs.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public HomeViewModel_MembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new HomeViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
