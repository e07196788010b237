/*
 * Fills a ReportCommentsDialog's dependencies for Dagger. create captures providers for
 * DeviceUtils and ResourceUtils. injectMembers reads each provider once, setting the base-dialog
 * DeviceUtils first and then resourceUtils through the static setter here.
 */
package com.alraro.app.activities;

import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportCommentsDialog_MembersInjector implements MembersInjector<ReportCommentsDialog> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public ReportCommentsDialog_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  public static MembersInjector<ReportCommentsDialog> create(
      Provider<DeviceUtils> mDeviceUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    return new ReportCommentsDialog_MembersInjector(mDeviceUtilsProvider, resourceUtilsProvider);
  }

  @Override
  public void injectMembers(ReportCommentsDialog instance) {
    // This line sets the inherited dependency and the next sets the dialog's own, so both are
    // present by the time injectMembers returns.
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  public static void injectResourceUtils(ReportCommentsDialog instance,
      ResourceUtils resourceUtils) {
    // Writes the field directly, which requires it to be visible from this package.
    instance.resourceUtils = resourceUtils;
  }
}
