/*
 * Fills the injectable fields of a HashtagsFragments instance from two Dagger providers. The
 * constructor, or the static create, only stores the providers. Each injectMembers call asks both
 * providers for a value and writes it into the fragment. Whether repeated calls share objects
 * depends on how the providers are bound.
 */
package com.alraro.app.ui.main.tabs.socialmedia;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HashtagsFragments_MembersInjector implements MembersInjector<HashtagsFragments> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public HashtagsFragments_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<HashtagsFragments> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new HashtagsFragments_MembersInjector(mDeviceUtilsProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HashtagsFragments instance) {
    // Inherited fields are set before the subclass's own field, so the base-fragment injector does
    // the device-utility assignment.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * This static setter needs no providers, so a caller that already holds a factory can assign the
   * field directly.
   */
  public static void injectMViewModelFactory(HashtagsFragments instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
