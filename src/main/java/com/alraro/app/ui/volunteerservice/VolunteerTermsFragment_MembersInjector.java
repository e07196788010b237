/*
 * Injects a VolunteerTermsFragment, whose only injected dependency is the inherited
 * device-utilities field, set through BaseDialog_MembersInjector with one provider value per call.
 */
package com.alraro.app.ui.volunteerservice;

import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolunteerTermsFragment_MembersInjector implements MembersInjector<VolunteerTermsFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public VolunteerTermsFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
  }

  public static MembersInjector<VolunteerTermsFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider) {
    return new VolunteerTermsFragment_MembersInjector(mDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(VolunteerTermsFragment instance) {
    // Each injectMembers call asks the provider again, so injecting twice may assign a different
    // DeviceUtils object, depending on the provider.
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
  }
}
