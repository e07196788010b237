/*
 * Sets the three field-injected members of an existing FinePaymentViewModel from stored providers.
 * The request factory and broadcast manager go through ViewModelInjector helpers, and deviceUtils
 * goes through this class's static setter. FinePaymentViewModel_Factory calls that static setter
 * directly after construction, so both paths write deviceUtils the same way.
 */
package com.alraro.app.ui.finepayment;

import base.ViewModelInjector;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.endpoints.ServicesAdapterFactory;

@DaggerGenerated
@QualifierMetadata
public final class FinePaymentViewModel_MembersInjector implements MembersInjector<FinePaymentViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public FinePaymentViewModel_MembersInjector(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<FinePaymentViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new FinePaymentViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider, deviceUtilsProvider);
  }

  /**
   * Each call asks every provider for a value once. Running it on an instance the factory already
   * filled overwrites those three members.
   */
  @Override
  public void injectMembers(FinePaymentViewModel instance) {
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so FinePaymentViewModel.deviceUtils must stay reachable from this
   * package; the annotation names that field.
   */
  @InjectedFieldSignature("com.alraro.app.ui.finepayment.FinePaymentViewModel.deviceUtils")
  public static void injectDeviceUtils(FinePaymentViewModel instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
