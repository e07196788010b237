/*
 * Fills the fields of a TWIMCFormFragment from five providers. The DeviceUtils field lives on the
 * base fragment and is set through BaseFragment_MembersInjector. The other four fields are
 * declared on the fragment itself and are written by this class's own static setters. Unlike the
 * refrain-payment form, it does not go through InputFormFragment_MembersInjector. It has no data
 * manager field and only one DeviceUtils field.
 */
package com.alraro.app.ui.nativeservices.twimc;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TWIMCFormFragment_MembersInjector implements MembersInjector<TWIMCFormFragment> {
  /**
   * Supplies only the base fragment's mDeviceUtils field; this fragment has no second DeviceUtils
   * field to fill.
   */
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public TWIMCFormFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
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

  public static MembersInjector<TWIMCFormFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    return new TWIMCFormFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider, appPreferencesHelperProvider, resourceUtilsProvider);
  }

  /**
   * The base class field is set first. The fragment's own fields follow in the order the
   * constructor receives their providers.
   */
  @Override
  public void injectMembers(TWIMCFormFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * Each setter writes one field directly. The static form lets other injection code set a single
   * field without a full injector.
   */
  public static void injectViewModelProviderFactory(TWIMCFormFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Stores whatever DPRequest the caller passes, with no check, so a null argument leaves the
   * field null.
   */
  public static void injectDpRequest(TWIMCFormFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectAppPreferencesHelper(TWIMCFormFragment instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  /**
   * Set last. The fragment's resourceUtils field stays unset if injectMembers is skipped.
   */
  public static void injectResourceUtils(TWIMCFormFragment instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }
}
