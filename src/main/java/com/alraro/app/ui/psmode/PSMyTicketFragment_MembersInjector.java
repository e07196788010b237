/*
 * Sets a PSMyTicketFragment's three injectable fields. The base fragment's DeviceUtils comes
 * through BaseFragment_MembersInjector, then the fragment's own ViewModelProvider.Factory and
 * AppPreferencesHelper fields are set here. Providers are kept from construction and each is
 * called once per injectMembers, base field first.
 */
package com.alraro.app.ui.psmode;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PSMyTicketFragment_MembersInjector implements MembersInjector<PSMyTicketFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Feeds only the fragment's own appPreferencesHelper field; unlike the activity injector, no
   * base field shares this provider.
   */
  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public PSMyTicketFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector<PSMyTicketFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new PSMyTicketFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(PSMyTicketFragment instance) {
    // Base field first, then the two subclass fields; each call fetches from every provider again
    // and overwrites earlier values.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
  }

  public static void injectViewModelProviderFactory(PSMyTicketFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Static setter that assigns the helper directly, as given, with no null check; it can be called
   * without a provider.
   */
  public static void injectAppPreferencesHelper(PSMyTicketFragment instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
