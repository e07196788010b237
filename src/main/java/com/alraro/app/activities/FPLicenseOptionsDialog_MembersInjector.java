/*
 * Hands a FPLicenseOptionsDialog its DeviceUtils dependency for Dagger. The static create wraps
 * the provider, and each injectMembers call reads it once and passes the result to the base-dialog
 * injector's setter.
 */
package com.alraro.app.activities;

import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPLicenseOptionsDialog_MembersInjector implements MembersInjector<FPLicenseOptionsDialog> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public FPLicenseOptionsDialog_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<FPLicenseOptionsDialog> create(
      Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new FPLicenseOptionsDialog_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(FPLicenseOptionsDialog instance) {
    // The provider is queried on every injection, so whether two dialogs share one DeviceUtils
    // depends on how that provider is scoped.
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }
}
