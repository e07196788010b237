/*
 * Hands a FPFiltersDialog its DeviceUtils dependency for Dagger. create wraps one provider, and
 * each injectMembers call takes a value from it and passes it to the setter on the base-dialog
 * injector.
 */
package com.alraro.app.activities;

import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPFiltersDialog_MembersInjector implements MembersInjector<FPFiltersDialog> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public FPFiltersDialog_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<FPFiltersDialog> create(Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new FPFiltersDialog_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(FPFiltersDialog instance) {
    // Delegates to the base-dialog injector's setter rather than assigning a field here, so the
    // dialog gets its DeviceUtils the same way the other dialogs in this package do.
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }
}
