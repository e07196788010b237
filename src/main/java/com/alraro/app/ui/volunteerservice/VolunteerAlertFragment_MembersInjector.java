/*
 * Injects a VolunteerAlertFragment. injectMembers takes one value from each of the two stored
 * providers: the DeviceUtils value goes to BaseDialog_MembersInjector for the inherited field, and
 * the DPRequest value goes to injectDpRequest for the fragment's own field.
 */
package com.alraro.app.ui.volunteerservice;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolunteerAlertFragment_MembersInjector implements MembersInjector<VolunteerAlertFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public VolunteerAlertFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<VolunteerAlertFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider, Provider<DPRequest> dpRequestProvider) {
    return new VolunteerAlertFragment_MembersInjector(mDeviceUtilsProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(VolunteerAlertFragment instance) {
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
  }

  /**
   * Writes the field directly, so dpRequest cannot be private, and a caller may use this alone to
   * set or replace the request object without a provider.
   */
  public static void injectDpRequest(VolunteerAlertFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }
}
