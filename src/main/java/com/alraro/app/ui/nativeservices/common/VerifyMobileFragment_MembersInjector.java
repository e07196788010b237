/*
 * Injects five dependencies into a VerifyMobileFragment: DeviceUtils for the base class, then a
 * view-model factory, a DPRequest, an AppPreferencesHelper and a ResourceUtils on the fragment
 * itself. The providers are captured once through create or the constructor. Each injectMembers
 * call reads every provider once and passes the value to its matching static setter. Only the
 * base-class DeviceUtils field is filled, and the fragment gets no separate deviceUtils field.
 */
package com.alraro.app.ui.nativeservices.common;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyMobileFragment_MembersInjector implements MembersInjector<VerifyMobileFragment> {
  /**
   * Feeds only the base-class mDeviceUtils field, through BaseFragment_MembersInjector.
   */
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public VerifyMobileFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  /**
   * Mirrors the constructor. The parameter types all differ, so swapped arguments fail to compile.
   */
  public static MembersInjector<VerifyMobileFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    return new VerifyMobileFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider, appPreferencesHelperProvider, resourceUtilsProvider);
  }

  @Override
  public void injectMembers(VerifyMobileFragment instance) {
    // The base field is set before the fragment's fields, the supertype-first order JSR-330
    // requires.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    // There is no rollback: if a provider's get() throws, the fields set before it stay set and
    // the later ones stay unset.
    injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  public static void injectDpRequest(VerifyMobileFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  /**
   * Writes the field directly, so the field must be visible in this package. A null argument is
   * stored without complaint.
   */
  public static void injectAppPreferencesHelper(VerifyMobileFragment instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectResourceUtils(VerifyMobileFragment instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  public static void injectViewModelProviderFactory(VerifyMobileFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
