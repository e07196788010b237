/*
 * Injects a VolunteerAvailabilityUpdateFragment whose only injected member is the inherited
 * device-utilities field, so injectMembers just forwards one provider value to
 * BaseDialog_MembersInjector.
 */
package com.alraro.app.ui.volunteerservice;

import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolunteerAvailabilityUpdateFragment_MembersInjector implements MembersInjector<VolunteerAvailabilityUpdateFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public VolunteerAvailabilityUpdateFragment_MembersInjector(
      Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<VolunteerAvailabilityUpdateFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new VolunteerAvailabilityUpdateFragment_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(VolunteerAvailabilityUpdateFragment instance) {
    // The constructor checks nothing, so a null provider fails here with a NullPointerException
    // when get() is called.
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }
}
