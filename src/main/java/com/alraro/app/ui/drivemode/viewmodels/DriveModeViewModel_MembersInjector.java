/*
 * Sets the three injected members of an already constructed DriveModeViewModel. injectMembers asks
 * each provider once per call and applies the values in the same order the factory uses. The
 * static injectDriveModeAPIHelper is also called by DriveModeViewModel_Factory, so both paths
 * write the field the same way.
 */
package com.alraro.app.ui.drivemode.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import com.alraro.app.ui.drivemode.utils.TrafficRouteHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.ViewModelInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class DriveModeViewModel_MembersInjector implements MembersInjector<DriveModeViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<TrafficRouteHelper> driveModeAPIHelperProvider;

  public DriveModeViewModel_MembersInjector(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<TrafficRouteHelper> driveModeAPIHelperProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.driveModeAPIHelperProvider = driveModeAPIHelperProvider;
  }

  /**
   * Returns only the MembersInjector interface. Each call makes a new injector, and no provider is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<DriveModeViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<TrafficRouteHelper> driveModeAPIHelperProvider) {
    return new DriveModeViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider, driveModeAPIHelperProvider);
  }

  @Override
  public void injectMembers(DriveModeViewModel instance) {
    // Each call resolves fresh values from the providers. Calling injectMembers twice on the same
    // instance can replace earlier members with new objects unless the bindings are scoped.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectDriveModeAPIHelper(instance, driveModeAPIHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and visible from this package.
   * The annotation records which field this method targets.
   */
  @InjectedFieldSignature("com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel.driveModeAPIHelper")
  public static void injectDriveModeAPIHelper(DriveModeViewModel instance,
      TrafficRouteHelper driveModeAPIHelper) {
    instance.driveModeAPIHelper = driveModeAPIHelper;
  }
}
