/*
 * Fills the injectable fields of a VolunteerAlertDialog. The constructor or create stores two
 * providers, and injectMembers draws values from them. It hands the dialog's base-class field to
 * BaseDialog_MembersInjector first, then sets the dialog's own viewModelFactory and deviceUtils
 * fields through the static helpers, which callers can also use one at a time.
 */
package com.alraro.app.ui.volunteerservice;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolunteerAlertDialog_MembersInjector implements MembersInjector<VolunteerAlertDialog> {
  /**
   * One provider feeds both the base-class mDeviceUtils field and the dialog's own deviceUtils
   * field, and get() is called once for each, so the two fields hold the same object only if the
   * provider returns one.
   */
  public final Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VolunteerAlertDialog_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.deviceUtilsAndMDeviceUtilsProvider = deviceUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VolunteerAlertDialog> create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VolunteerAlertDialog_MembersInjector(deviceUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VolunteerAlertDialog instance) {
    // The base-class field is set first, so the dialog's own fields are written after whatever the
    // base injector assigns.
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
  }

  public static void injectViewModelFactory(VolunteerAlertDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeviceUtils(VolunteerAlertDialog instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
