/*
 * Gives a FullScreenAdFragment its DeviceUtils field through Dagger's MembersInjector interface.
 * The provider is fixed at construction and is queried each time injectMembers runs.
 */
package com.alraro.app.ui.ads;

import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenAdFragment_MembersInjector implements MembersInjector<FullScreenAdFragment> {
  public final Provider<DeviceUtils> deviceUtilsProvider;

  public FullScreenAdFragment_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<FullScreenAdFragment> create(
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new FullScreenAdFragment_MembersInjector(deviceUtilsProvider);
  }

  @Override
  public void injectMembers(FullScreenAdFragment instance) {
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private; a null instance throws
   * NullPointerException here.
   */
  public static void injectDeviceUtils(FullScreenAdFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
