/*
 * Gives an FPOptionsDialog its DeviceUtils, the only dependency this injector holds. The value
 * goes into the field owned by the base dialog through BaseDialog_MembersInjector, and this
 * injector sets nothing else.
 */
package com.alraro.app.ui.finepayment.dialogs;

import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPOptionsDialog_MembersInjector implements MembersInjector<FPOptionsDialog> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public FPOptionsDialog_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<FPOptionsDialog> create(
      Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new FPOptionsDialog_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(FPOptionsDialog instance) {
    // get() is called once for each injectMembers call.
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }
}
