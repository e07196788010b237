/*
 * Fills the single DeviceUtils field of a FilterFragment. The field is declared on the dialog base
 * type and is set only through BaseDialog_MembersInjector; this class has no setters of its own.
 */
package com.alraro.app.ui.profile;

import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public FilterFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<FilterFragment> create(Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new FilterFragment_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // The provider is read once per injection, so each fragment gets whatever instance the binding
    // supplies at that moment.
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }
}
