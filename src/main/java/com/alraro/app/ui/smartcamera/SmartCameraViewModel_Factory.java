/*
 * Dagger factory for SmartCameraViewModel. get() builds the view model with a DataRepository from
 * its provider. It then sets the request factory and the broadcast manager through
 * ViewModelInjector, the same two steps SmartCameraViewModel_MembersInjector performs. Every get()
 * call creates a new view model and draws one value from each of the three providers.
 */
package com.alraro.app.ui.smartcamera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.ViewModelInjector;

import repository.DataRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartCameraViewModel_Factory implements Factory<SmartCameraViewModel> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public SmartCameraViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public SmartCameraViewModel get() {
    // Construction comes first because the member setters below need an existing instance.
    SmartCameraViewModel instance = newInstance(dataRepositoryProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    return instance;
  }

  public static SmartCameraViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new SmartCameraViewModel_Factory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Calls only the constructor; whoever uses this directly must apply the two member injections
   * themselves.
   */
  public static SmartCameraViewModel newInstance(DataRepository dataRepository) {
    return new SmartCameraViewModel(dataRepository);
  }
}
