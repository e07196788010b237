/*
 * Fills a GamnaDialogFragment's four dependencies from stored providers. injectMembers hands the
 * DeviceUtils to the base-dialog injector, then writes the view-model factory, the AppInstance and
 * the LocationUtils into the dialog's own fields. The constructor and create only keep the
 * providers, so no dependency is fetched until injectMembers runs.
 */
package com.alraro.app.ui.gamna;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.AppInstance;
import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamnaDialogFragment_MembersInjector implements MembersInjector<GamnaDialogFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public final Provider<AppInstance> appInstanceProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public GamnaDialogFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AppInstance> appInstanceProvider, Provider<LocationUtils> locationUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.appInstanceProvider = appInstanceProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  public static MembersInjector<GamnaDialogFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AppInstance> appInstanceProvider, Provider<LocationUtils> locationUtilsProvider) {
    return new GamnaDialogFragment_MembersInjector(mDeviceUtilsProvider, mViewModelFactoryProvider, appInstanceProvider, locationUtilsProvider);
  }

  @Override
  public void injectMembers(GamnaDialogFragment instance) {
    // The base-dialog member is filled first, then the three subclass fields in a fixed order.
    // Each provider is queried once per call, and a throwing provider leaves every later field
    // unset.
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectAppInstance(instance, appInstanceProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  /**
   * The static setters assign one field each without needing an injector. They overwrite any
   * earlier value, including with null.
   */
  public static void injectMViewModelFactory(GamnaDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectAppInstance(GamnaDialogFragment instance, AppInstance appInstance) {
    instance.appInstance = appInstance;
  }

  public static void injectLocationUtils(GamnaDialogFragment instance,
      LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
