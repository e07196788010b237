/*
 * Fills the one DeviceUtils field of a PaymentHistoryFilterFragment. It does this through
 * BaseDialog_MembersInjector, so the field is the one the dialog base type declares. This class
 * adds no setters.
 */
package com.alraro.app.ui.profile;

import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentHistoryFilterFragment_MembersInjector implements MembersInjector<PaymentHistoryFilterFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public PaymentHistoryFilterFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<PaymentHistoryFilterFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new PaymentHistoryFilterFragment_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryFilterFragment instance) {
    // This is the only injection step, so a fragment injected here has no other fields set by this
    // class.
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }
}
