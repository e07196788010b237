/*
 * Hands a MediaFiltersDialog its DeviceUtils dependency for Dagger. create stores one provider,
 * and injectMembers reads it on each call and routes the value through the base-dialog injector's
 * setter.
 */
package com.alraro.app.activities;

import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaFiltersDialog_MembersInjector implements MembersInjector<MediaFiltersDialog> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public MediaFiltersDialog_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<MediaFiltersDialog> create(
      Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new MediaFiltersDialog_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(MediaFiltersDialog instance) {
    // Delegates to the base-dialog setter, so this class never writes a dialog field itself.
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }
}
