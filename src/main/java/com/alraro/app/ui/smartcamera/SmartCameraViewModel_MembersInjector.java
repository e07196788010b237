/*
 * Member injector for an existing SmartCameraViewModel. injectMembers draws one value from each
 * provider per call and applies them through ViewModelInjector's static setters. It performs the
 * same two steps as SmartCameraViewModel_Factory.get() after construction, but does no
 * construction itself.
 */
package com.alraro.app.ui.smartcamera;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.ViewModelInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SmartCameraViewModel_MembersInjector implements MembersInjector<SmartCameraViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public SmartCameraViewModel_MembersInjector(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<SmartCameraViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new SmartCameraViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(SmartCameraViewModel instance) {
    // The order matches the factory's, so both paths leave the view model in the same state.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
