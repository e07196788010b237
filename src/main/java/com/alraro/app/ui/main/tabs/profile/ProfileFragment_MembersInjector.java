/*
 * Fills the injectable fields of an existing ProfileFragment from six Dagger providers. The
 * constructor, or create, stores one provider per field. injectMembers then takes one value from
 * each provider and writes it into the fragment. The device utilities go through
 * BaseFragment_MembersInjector because that field belongs to the base fragment, and the other five
 * go through this class's static inject methods, which can also be called alone to set one field.
 */
package com.alraro.app.ui.main.tabs.profile;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.AppInstance;
import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Feeds a field declared on the base fragment rather than on ProfileFragment, so it is set
   * through the base injector.
   */
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<AppInstance> appInstanceProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<BitmapUtils> bitmapUtilsProvider;

  public ProfileFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider, Provider<AppInstance> appInstanceProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<BitmapUtils> bitmapUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.appInstanceProvider = appInstanceProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor; it only stores the
   * providers and calls none of them.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider, Provider<AppInstance> appInstanceProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<BitmapUtils> bitmapUtilsProvider) {
    return new ProfileFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider, appInstanceProvider, resourceUtilsProvider, bitmapUtilsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each provider's get is called once per injection, so whether two fragments share an object
    // depends on the provider's scoping, not on this class. Every step is a plain field
    // assignment, so the order of the six steps does not change the result.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
    injectAppInstance(instance, appInstanceProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
  }

  /**
   * These static injectors assign straight to the field with no null check, which requires the
   * fields to be visible from this package, meaning not private.
   */
  public static void injectViewModelProviderFactory(ProfileFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDpRequest(ProfileFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectAppInstance(ProfileFragment instance, AppInstance appInstance) {
    instance.appInstance = appInstance;
  }

  public static void injectResourceUtils(ProfileFragment instance, ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  public static void injectBitmapUtils(ProfileFragment instance, BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }
}
