/*
 * Fills the fields of a RefrainPaymentQuestionsFragment from six providers. It declares no setters
 * of its own. The base fragment's DeviceUtils field is set through BaseFragment_MembersInjector,
 * and every other field is set through the static setters of InputFormFragment_MembersInjector.
 * The fragment therefore receives the same set of fields as any input form, plus the base fragment
 * field. One DeviceUtils provider supplies two separate fields.
 */
package com.alraro.app.ui.nativeservices.refrainPayment;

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

public final class RefrainPaymentQuestionsFragment_MembersInjector implements MembersInjector<RefrainPaymentQuestionsFragment> {
  /**
   * Read twice in injectMembers: once for the base fragment's mDeviceUtils field and once for the
   * input form's deviceUtils field.
   */
  public final Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  /**
   * The argument order must match the call in create, since several of these parameters could
   * otherwise be swapped only by type.
   */
  public RefrainPaymentQuestionsFragment_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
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

  public static MembersInjector<RefrainPaymentQuestionsFragment> create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<AppDataManager> dataManagerProvider) {
    return new RefrainPaymentQuestionsFragment_MembersInjector(deviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider, resourceUtilsProvider, appPreferencesHelperProvider, dataManagerProvider);
  }

  /**
   * The base fragment field is set before the input form fields, following the type hierarchy. No
   * setter depends on another, so the order has no effect on the values stored.
   */
  @Override
  public void injectMembers(RefrainPaymentQuestionsFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
    // A second get() on the same provider. This field and mDeviceUtils hold the same object only
    // if the DeviceUtils binding is scoped.
    InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    InputFormFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
