/*
 * Fills a PSListFragment's injectable fields. The base fragment's DeviceUtils field is set via
 * BaseFragment_MembersInjector, then the fragment's own ViewModelProvider.Factory and
 * LocationUtils fields are set here. Three providers are captured by the constructor or create,
 * and each is asked for a value once per injectMembers call, in base-to-subclass order.
 */
package com.alraro.app.ui.psmode;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PSListFragment_MembersInjector implements MembersInjector<PSListFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  /**
   * Stores the providers without calling them; values are fetched only in injectMembers.
   */
  public PSListFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  public static MembersInjector<PSListFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new PSListFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, locationUtilsProvider);
  }

  @Override
  public void injectMembers(PSListFragment instance) {
    // Base field first, then the two subclass fields; injecting the same fragment twice asks every
    // provider again and overwrites all three fields.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  public static void injectViewModelProviderFactory(PSListFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Static setter usable without a provider; it stores the argument as given, with no null check.
   */
  public static void injectLocationUtils(PSListFragment instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
