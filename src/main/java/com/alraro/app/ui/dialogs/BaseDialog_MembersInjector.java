package com.alraro.app.ui.dialogs;

import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies BaseDialog's injected mDeviceUtils field from the provider passed in at creation.
 */
public final class BaseDialog_MembersInjector implements MembersInjector<BaseDialog> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public BaseDialog_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<BaseDialog> create(Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new BaseDialog_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(BaseDialog instance) {
    injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }

  /**
   * Static so the injectors of subclass dialogs can reuse it; it replaces any value already in the
   * field.
   */
  public static void injectMDeviceUtils(BaseDialog instance, DeviceUtils mDeviceUtils) {
    instance.mDeviceUtils = mDeviceUtils;
  }
}
