/*
 * Sets the single DeviceUtils dependency of a NativeBaseFragment by delegating to the
 * base-fragment setter, because no fragment-level fields are injected here.
 */
package com.alraro.app.ui.nativeservices.common;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeBaseFragment_MembersInjector implements MembersInjector<NativeBaseFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public NativeBaseFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<NativeBaseFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new NativeBaseFragment_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(NativeBaseFragment instance) {
    // Every injection calls get() afresh, so an unscoped binding gives each fragment its own
    // DeviceUtils.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }
}
