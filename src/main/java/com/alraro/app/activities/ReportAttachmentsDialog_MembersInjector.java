/*
 * Fills a ReportAttachmentsDialog's dependencies for Dagger in two steps. injectMembers first sets
 * DeviceUtils through the base-dialog injector, then sets resourceUtils through this class's own
 * static setter. Both values come from providers captured by create, and each provider is read
 * once per injection.
 */
package com.alraro.app.activities;

import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportAttachmentsDialog_MembersInjector implements MembersInjector<ReportAttachmentsDialog> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public ReportAttachmentsDialog_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  public static MembersInjector<ReportAttachmentsDialog> create(
      Provider<DeviceUtils> mDeviceUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    return new ReportAttachmentsDialog_MembersInjector(mDeviceUtilsProvider, resourceUtilsProvider);
  }

  @Override
  public void injectMembers(ReportAttachmentsDialog instance) {
    // The base-class dependency is set before the subclass one, so resourceUtils is assigned only
    // after DeviceUtils is in place.
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  public static void injectResourceUtils(ReportAttachmentsDialog instance,
      ResourceUtils resourceUtils) {
    // A direct field write, which works only because resourceUtils is not private and this class
    // shares the dialog's package.
    instance.resourceUtils = resourceUtils;
  }
}
