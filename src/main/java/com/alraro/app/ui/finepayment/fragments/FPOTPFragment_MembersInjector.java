/*
 * Fills the three injectable fields of an FPOTPFragment. injectMembers fetches a DeviceUtils for
 * the base-fragment injector, then a SuggestionsManager and a ViewModelProvider.Factory, which it
 * writes straight into the fragment's fields. The constructor and create only store the three
 * providers. Each injection asks every provider once, in that fixed order.
 */
package com.alraro.app.ui.finepayment.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.SuggestionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPOTPFragment_MembersInjector implements MembersInjector<FPOTPFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<SuggestionsManager> suggestionsManagerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public FPOTPFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.suggestionsManagerProvider = suggestionsManagerProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<FPOTPFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new FPOTPFragment_MembersInjector(mDeviceUtilsProvider, suggestionsManagerProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FPOTPFragment instance) {
    // The base-class member goes first, then the two fields declared on this fragment. If any
    // provider throws, the fields after it stay unset.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectSuggestionsManager(instance, suggestionsManagerProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Plain field assignment, usable without an injector instance. A later call replaces the earlier
   * value.
   */
  public static void injectSuggestionsManager(FPOTPFragment instance,
      SuggestionsManager suggestionsManager) {
    instance.suggestionsManager = suggestionsManager;
  }

  public static void injectViewModelProviderFactory(FPOTPFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
