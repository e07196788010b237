/*
 * Fills an RBCTransactionsFragment's base-fragment device utils and its own view model factory,
 * with one get() from each of two providers per injection.
 */
package com.alraro.app.ui.nativeservices.rbc;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RBCTransactionsFragment_MembersInjector implements MembersInjector<RBCTransactionsFragment> {
  /**
   * Feeds only mDeviceUtils. Unlike the other fragment injectors here, this one has no second
   * device-utils field to share it with.
   */
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public RBCTransactionsFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<RBCTransactionsFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new RBCTransactionsFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(RBCTransactionsFragment instance) {
    // Only the base fragment's device-utils field is set here; the fragment has no deviceUtils
    // field of its own to fill.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Writes the factory field directly with no null check, so a null argument is stored as null. It
   * can be called on its own to set just this field.
   */
  public static void injectViewModelProviderFactory(RBCTransactionsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
