/*
 * Hands a RBCFiltersDialog its DeviceUtils dependency for Dagger. create keeps one provider, and
 * each injectMembers call reads it and passes the value to the shared base-dialog setter.
 */
package com.alraro.app.activities;

import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RBCFiltersDialog_MembersInjector implements MembersInjector<RBCFiltersDialog> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public RBCFiltersDialog_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<RBCFiltersDialog> create(Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new RBCFiltersDialog_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(RBCFiltersDialog instance) {
    // The provider is read here on each call, not when the injector is built.
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }
}
