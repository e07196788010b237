/*
 * Fills the injected fields of an existing ComplaintOrSuggestionFragment from four Providers held
 * by this injector. The inherited mDeviceUtils is set first through BaseFragment_MembersInjector,
 * then the fragment's own dpRequest, resourceUtils, deviceUtils and mViewModelFactory. One
 * DeviceUtils provider feeds both the inherited and the fragment's own device field.
 */
package com.alraro.app.ui.specialneed.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintOrSuggestionFragment_MembersInjector implements MembersInjector<ComplaintOrSuggestionFragment> {
  /**
   * Used for both mDeviceUtils in the base fragment and deviceUtils in this fragment; get() is
   * called once for each, so they hold one object only when the provider hands back the same
   * instance.
   */
  public final Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * Stores providers without resolving them; values are fetched only in injectMembers.
   */
  public ComplaintOrSuggestionFragment_MembersInjector(Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider,
      Provider<DPRequest> dpRequestProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.deviceUtilsAndMDeviceUtilsProvider = deviceUtilsAndMDeviceUtilsProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ComplaintOrSuggestionFragment> create(
      Provider<DeviceUtils> deviceUtilsProvider, Provider<DPRequest> dpRequestProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ComplaintOrSuggestionFragment_MembersInjector(deviceUtilsProvider, dpRequestProvider, resourceUtilsProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ComplaintOrSuggestionFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so dpRequest must stay non-private and in this package; null is stored
   * without a check.
   */
  public static void injectDpRequest(ComplaintOrSuggestionFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectResourceUtils(ComplaintOrSuggestionFragment instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  /**
   * Separate from the base setter at the first step of injectMembers, which writes mDeviceUtils
   * instead of this field.
   */
  public static void injectDeviceUtils(ComplaintOrSuggestionFragment instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectMViewModelFactory(ComplaintOrSuggestionFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
