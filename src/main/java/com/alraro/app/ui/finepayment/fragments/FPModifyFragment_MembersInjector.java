/*
 * Injects an FPModifyFragment with a DeviceUtils, a ViewModelProvider.Factory and a
 * SuggestionsManager, the same dependencies in the same order as the inquiry injector. The
 * DeviceUtils goes through BaseFragment_MembersInjector. The factory and suggestions manager use
 * this class's static setters, which write the fragment's fields directly and so need those fields
 * visible to this package.
 */
package com.alraro.app.ui.finepayment.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.SuggestionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPModifyFragment_MembersInjector implements MembersInjector<FPModifyFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<SuggestionsManager> suggestionsManagerProvider;

  public FPModifyFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.suggestionsManagerProvider = suggestionsManagerProvider;
  }

  public static MembersInjector<FPModifyFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider) {
    return new FPModifyFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, suggestionsManagerProvider);
  }

  @Override
  public void injectMembers(FPModifyFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSuggestionsManager(instance, suggestionsManagerProvider.get());
  }

  /**
   * Declared before the factory setter but called after it by injectMembers; the order of
   * declaration has no effect.
   */
  public static void injectSuggestionsManager(FPModifyFragment instance,
      SuggestionsManager suggestionsManager) {
    instance.suggestionsManager = suggestionsManager;
  }

  public static void injectViewModelProviderFactory(FPModifyFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
