/*
 * Injects the field dependencies of a DiplomaticServiceViewModel that already exists, for example
 * one built by calling its constructor directly. injectMembers sets the BaseViewModel request
 * field first and then the four fields declared by the view model, each from its own provider. The
 * static setters below are also called by DiplomaticServiceViewModel_Factory, so both paths write
 * the same fields in the same order.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiplomaticServiceViewModel_MembersInjector implements MembersInjector<DiplomaticServiceViewModel> {
  /**
   * Feeds both BaseViewModel's dpAPIRequest and the view model's dpRequest; the two get() calls in
   * injectMembers may return different objects unless the provider hands out a shared one.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  /**
   * Keeps the providers unresolved; no dependency is obtained until injectMembers calls get().
   */
  public DiplomaticServiceViewModel_MembersInjector(Provider<DPRequest> dpRequestProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.dpAPIRequestAndDpRequestProvider = dpRequestProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector<DiplomaticServiceViewModel> create(
      Provider<DPRequest> dpRequestProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new DiplomaticServiceViewModel_MembersInjector(dpRequestProvider, deviceUtilsProvider, resourceUtilsProvider, appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(DiplomaticServiceViewModel instance) {
    // The base-class field is written first, matching the order used by the factory's get().
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
  }

  public static void injectDeviceUtils(DiplomaticServiceViewModel instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectResourceUtils(DiplomaticServiceViewModel instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  /**
   * Like the other setters, this assigns with no null check, so a null argument simply leaves the
   * field null.
   */
  public static void injectDpRequest(DiplomaticServiceViewModel instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectAppPreferencesHelper(DiplomaticServiceViewModel instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
