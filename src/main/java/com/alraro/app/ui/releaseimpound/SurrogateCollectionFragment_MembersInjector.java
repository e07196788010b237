/*
 * Fills three injected fields of SurrogateCollectionFragment from Dagger providers: the base
 * fragment's device-utility field, then the fragment's own view-model factory, then its request
 * object. create wraps the three providers in an injector, and each injectMembers call reads them
 * again in that order.
 */
package com.alraro.app.ui.releaseimpound;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurrogateCollectionFragment_MembersInjector implements MembersInjector<SurrogateCollectionFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public SurrogateCollectionFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<SurrogateCollectionFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new SurrogateCollectionFragment_MembersInjector(mDeviceUtilsProvider, mViewModelFactoryProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(SurrogateCollectionFragment instance) {
    // The base-class field is set through BaseFragment_MembersInjector, so the base fragment's
    // setter is shared rather than repeated here.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null factory passed here is stored as is.
   */
  public static void injectMViewModelFactory(SurrogateCollectionFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * The request object is assigned the same direct way.
   */
  public static void injectDpRequest(SurrogateCollectionFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }
}
