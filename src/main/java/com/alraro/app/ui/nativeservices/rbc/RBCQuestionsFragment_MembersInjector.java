/*
 * Fills the dependency fields of an RBCQuestionsFragment in the same way as the form fragment
 * injector, from six providers and with no setters of its own. One value goes to the base
 * fragment's device-utils field through BaseFragment_MembersInjector and six more go through
 * InputFormFragment_MembersInjector. The device-utils provider is asked twice, once per
 * device-utils field. Whether both fields hold one object therefore depends on that provider.
 */
package com.alraro.app.ui.nativeservices.rbc;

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

public final class RBCQuestionsFragment_MembersInjector implements MembersInjector<RBCQuestionsFragment> {
  /**
   * Named for the two fields it feeds, mDeviceUtils and deviceUtils.
   */
  public final Provider<DeviceUtils> deviceUtilsAndMDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  /**
   * Keeps each provider for later; building the injector calls none of them.
   */
  public RBCQuestionsFragment_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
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

  /**
   * Returns a new injector as the MembersInjector type, with the arguments forwarded in the
   * constructor's order.
   */
  public static MembersInjector<RBCQuestionsFragment> create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<AppDataManager> dataManagerProvider) {
    return new RBCQuestionsFragment_MembersInjector(deviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider, resourceUtilsProvider, appPreferencesHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(RBCQuestionsFragment instance) {
    // The base fragment's field is set before the shared input-form fields. Each line requests a
    // value from its provider at this moment, so injecting twice can leave different objects in
    // the fields if a provider returns a new instance per call.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
    InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsAndMDeviceUtilsProvider.get());
    InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    InputFormFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
