/*
 * Sets the two injectable fields of a PSGetTicketFragment from providers. The DeviceUtils field
 * belongs to the base fragment and is set through BaseFragment_MembersInjector, while the
 * fragment's own ViewModelProvider.Factory field is set here. Providers are stored at construction
 * and queried only when injectMembers runs, once each per call.
 */
package com.alraro.app.ui.psmode;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PSGetTicketFragment_MembersInjector implements MembersInjector<PSGetTicketFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until
   * injectMembers.
   */
  public PSGetTicketFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<PSGetTicketFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new PSGetTicketFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(PSGetTicketFragment instance) {
    // The base-class field is assigned before the subclass field, so base state is in place first;
    // each call asks the providers again.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Static so a caller can set the factory directly without a provider, for example with a
   * hand-built factory; the argument is stored as given, null included.
   */
  public static void injectViewModelProviderFactory(PSGetTicketFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
