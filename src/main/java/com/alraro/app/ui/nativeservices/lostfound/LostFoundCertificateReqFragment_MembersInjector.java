/*
 * Fills the dependency fields of a LostFoundCertificateReqFragment from five Providers held by one
 * injector object. The constructor or create stores the providers. injectMembers then calls get()
 * on each provider and passes the result to a static setter. It fills the base-class device
 * utilities first, through the base fragment's injector, and then this fragment's own four fields.
 * The setters assign the fields directly, so those fields must stay visible to this package;
 * making one private breaks compilation here.
 */
package com.alraro.app.ui.nativeservices.lostfound;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostFoundCertificateReqFragment_MembersInjector implements MembersInjector<LostFoundCertificateReqFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Keeps the providers rather than their values, so every injectMembers call asks each provider
   * again for the object to store.
   */
  public LostFoundCertificateReqFragment_MembersInjector(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider, Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers do
   * not depend on this concrete class.
   */
  public static MembersInjector<LostFoundCertificateReqFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider, Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    return new LostFoundCertificateReqFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider, appPreferencesHelperProvider, resourceUtilsProvider);
  }

  /**
   * A null instance fails with a NullPointerException no later than the first of this class's own
   * setters.
   */
  @Override
  public void injectMembers(LostFoundCertificateReqFragment instance) {
    // The inherited field is set through BaseFragment_MembersInjector, which owns that setter,
    // before the fragment's own fields are set.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * The setters are public and static so other code can fill a single field without building an
   * injector. None of them checks for null, so a null argument is stored as is.
   */
  public static void injectViewModelProviderFactory(LostFoundCertificateReqFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDpRequest(LostFoundCertificateReqFragment instance,
      DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectAppPreferencesHelper(LostFoundCertificateReqFragment instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectResourceUtils(LostFoundCertificateReqFragment instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }
}
