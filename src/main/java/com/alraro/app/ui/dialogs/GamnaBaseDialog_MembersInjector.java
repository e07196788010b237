/*
 * Fills a GamnaBaseDialog after creation by taking one DeviceUtils from its provider and assigning
 * it through BaseDialog_MembersInjector's static setter; only mDeviceUtils is set here, and
 * dataRepository is left as it is.
 */
package com.alraro.app.ui.dialogs;

import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamnaBaseDialog_MembersInjector implements MembersInjector<GamnaBaseDialog> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public GamnaBaseDialog_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<GamnaBaseDialog> create(
      Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new GamnaBaseDialog_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(GamnaBaseDialog instance) {
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }
}
