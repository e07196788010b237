/*
 * Fills the dependency fields of a MagazineViewModel that already exists, through Dagger's
 * MembersInjector contract. The two providers are stored when the injector is built and are
 * queried only when injectMembers runs. Both assignments go through ViewModelInjector's static
 * setters, so this class holds no view-model field names of its own.
 */
package com.alraro.app.ui.magazine;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.ViewModelInjector;

import app.endpoints.ServicesAdapterFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class MagazineViewModel_MembersInjector implements MembersInjector<MagazineViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public MagazineViewModel_MembersInjector(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<MagazineViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new MagazineViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(MagazineViewModel instance) {
    // The request factory is set before the broadcast manager, and each provider's get() runs once
    // per injectMembers call.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
