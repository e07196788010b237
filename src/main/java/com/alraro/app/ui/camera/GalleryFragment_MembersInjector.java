/*
 * Fills a GalleryFragment's two injected fields. The DeviceUtils field declared on the base
 * fragment is set through BaseFragment_MembersInjector, then the fragment's own view model factory
 * is assigned. Both providers are read only when injectMembers runs, base field first.
 */
package com.alraro.app.ui.camera;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * No null checks here; a null provider fails with NullPointerException at its get() in
   * injectMembers.
   */
  public GalleryFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<GalleryFragment> create(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new GalleryFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Direct assignment; GalleryFragment.viewModelProviderFactory must be visible to this package.
   */
  public static void injectViewModelProviderFactory(GalleryFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
