/*
 * Fills the single injected field of an SOSTermsDialog, the device utils declared on its base
 * dialog, by reading the stored provider once per injectMembers call and handing the value to
 * BaseDialog_MembersInjector.
 */
package com.alraro.app.ui.sos;

import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SOSTermsDialog_MembersInjector implements MembersInjector<SOSTermsDialog> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public SOSTermsDialog_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<SOSTermsDialog> create(
      Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new SOSTermsDialog_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(SOSTermsDialog instance) {
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }
}
