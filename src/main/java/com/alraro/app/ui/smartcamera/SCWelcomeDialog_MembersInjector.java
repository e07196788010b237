/*
 * Supplies the single injectable dependency of an SCWelcomeDialog, a DeviceUtils. It holds one
 * provider and writes the value through BaseDialog_MembersInjector's static setter, so the filled
 * field belongs to the dialog's base type.
 */
package com.alraro.app.ui.smartcamera;

import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCWelcomeDialog_MembersInjector implements MembersInjector<SCWelcomeDialog> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public SCWelcomeDialog_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<SCWelcomeDialog> create(Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new SCWelcomeDialog_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(SCWelcomeDialog instance) {
    // Calls get() once per injection. No setter of this class is involved.
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }
}
