/*
 * Fills the dependency fields of a FinancialCasesFormFragment from six javax.inject providers. The
 * providers are stored when the injector is built and are read only when injectMembers runs on a
 * fragment. Each value is handed to the static setters of BaseFragment_MembersInjector and
 * InputFormFragment_MembersInjector, which write the fragment's fields. One DeviceUtils provider
 * feeds two separate fields, so it is read twice per injection.
 */
package com.alraro.app.ui.nativeservices.financialcases;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.common.InputFormFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialCasesFormFragment_MembersInjector implements MembersInjector<FinancialCasesFormFragment> {
  /**
   * Read twice in injectMembers: once for the base fragment field and once for the input form
   * field.
   */
  public final Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  /**
   * Only stores the providers and calls none of them. A null provider is accepted here and fails
   * with a NullPointerException only when injectMembers reaches it.
   */
  public FinancialCasesFormFragment_MembersInjector(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<AppDataManager> dataManagerProvider) {
    this.deviceUtilsAndMDeviceUtilsProvider = deviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<FinancialCasesFormFragment> create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<AppDataManager> dataManagerProvider) {
    return new FinancialCasesFormFragment_MembersInjector(deviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider, resourceUtilsProvider, appPreferencesHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(FinancialCasesFormFragment instance) {
    // The base-class field is set first and the input form fields after it. All of these setters
    // must have run before the fragment uses any of these fields.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
    // This is the second get on the same provider. If that provider hands out a new object on each
    // call, this field and the base field get different DeviceUtils instances.
    InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    InputFormFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
