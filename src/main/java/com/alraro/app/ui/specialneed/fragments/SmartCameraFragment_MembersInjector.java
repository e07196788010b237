/*
 * Fills the injected fields of an existing SmartCameraFragment from three Providers. The inherited
 * mDeviceUtils is written through BaseFragment_MembersInjector before this fragment's own view
 * model factory and dpRequest. Values are requested from the providers only when injectMembers
 * runs.
 */
package com.alraro.app.ui.specialneed.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartCameraFragment_MembersInjector implements MembersInjector<SmartCameraFragment> {
  /**
   * Feeds only the base fragment's mDeviceUtils; this fragment has no device field of its own.
   */
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  /**
   * Holds the providers unresolved so construction stays cheap and nothing is fetched until
   * injection.
   */
  public SmartCameraFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<SmartCameraFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new SmartCameraFragment_MembersInjector(mDeviceUtilsProvider, mViewModelFactoryProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(SmartCameraFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible to this package; a second call replaces the
   * earlier factory.
   */
  public static void injectMViewModelFactory(SmartCameraFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectDpRequest(SmartCameraFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }
}
