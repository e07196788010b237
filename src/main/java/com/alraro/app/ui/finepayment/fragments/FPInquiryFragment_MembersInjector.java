/*
 * Injects an FPInquiryFragment with a DeviceUtils, a ViewModelProvider.Factory and a
 * SuggestionsManager. The DeviceUtils goes through BaseFragment_MembersInjector into the base
 * fragment's field, and the other two use this class's static setters. The setters are declared in
 * a different order from the constructor parameters, but injectMembers follows the constructor
 * order.
 */
package com.alraro.app.ui.finepayment.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.SuggestionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPInquiryFragment_MembersInjector implements MembersInjector<FPInquiryFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<SuggestionsManager> suggestionsManagerProvider;

  public FPInquiryFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.suggestionsManagerProvider = suggestionsManagerProvider;
  }

  public static MembersInjector<FPInquiryFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider) {
    return new FPInquiryFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, suggestionsManagerProvider);
  }

  @Override
  public void injectMembers(FPInquiryFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSuggestionsManager(instance, suggestionsManagerProvider.get());
  }

  public static void injectSuggestionsManager(FPInquiryFragment instance,
      SuggestionsManager suggestionsManager) {
    instance.suggestionsManager = suggestionsManager;
  }

  /**
   * Writes the factory field directly, so the field's access level must allow this package.
   */
  public static void injectViewModelProviderFactory(FPInquiryFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
