/*
 * Wires four dependencies into an FPClearImpoundFragment: a DeviceUtils, a SuggestionsManager, a
 * ViewModelProvider.Factory and a DPRequest. The DeviceUtils goes into the field declared by the
 * base fragment, set through BaseFragment_MembersInjector. This class's static setters write the
 * other three onto the fragment's own fields. The constructor and create take the providers in
 * that same order, but the four types all differ, so passing them in the wrong order fails to
 * compile rather than wiring the wrong object.
 */
package com.alraro.app.ui.finepayment.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.SuggestionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPClearImpoundFragment_MembersInjector implements MembersInjector<FPClearImpoundFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<SuggestionsManager> suggestionsManagerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public FPClearImpoundFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.suggestionsManagerProvider = suggestionsManagerProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<FPClearImpoundFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new FPClearImpoundFragment_MembersInjector(mDeviceUtilsProvider, suggestionsManagerProvider, viewModelProviderFactoryProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(FPClearImpoundFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectSuggestionsManager(instance, suggestionsManagerProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
  }

  public static void injectSuggestionsManager(FPClearImpoundFragment instance,
      SuggestionsManager suggestionsManager) {
    instance.suggestionsManager = suggestionsManager;
  }

  public static void injectViewModelProviderFactory(FPClearImpoundFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Like the other setters, this writes the field directly, so the field must stay reachable from
   * this package.
   */
  public static void injectDpRequest(FPClearImpoundFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }
}
