/*
 * Builds a fully wired DiplomaticServiceViewModel on each get() call. The view model is
 * constructed with an AppDataManager, and then its remaining fields are assigned in order: the
 * BaseViewModel request field, then the device, resource, request and preference fields declared
 * by the view model itself. The last four go through the static setters of
 * DiplomaticServiceViewModel_MembersInjector. One DPRequest provider feeds both request fields.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiplomaticServiceViewModel_Factory implements Factory<DiplomaticServiceViewModel> {
  public final Provider<AppDataManager> dataManagerProvider;

  /**
   * Single provider behind two fields, BaseViewModel's dpAPIRequest and the view model's own
   * dpRequest; get() is called once for each of them.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public DiplomaticServiceViewModel_Factory(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpRequestProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dpAPIRequestAndDpRequestProvider = dpRequestProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public DiplomaticServiceViewModel get() {
    // Only the data manager is passed to the constructor; every other dependency is set by the
    // field writes below, after the object exists.
    DiplomaticServiceViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    DiplomaticServiceViewModel_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
    DiplomaticServiceViewModel_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
    DiplomaticServiceViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    DiplomaticServiceViewModel_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    return instance;
  }

  public static DiplomaticServiceViewModel_Factory create(
      Provider<AppDataManager> dataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new DiplomaticServiceViewModel_Factory(dataManagerProvider, dpRequestProvider, deviceUtilsProvider, resourceUtilsProvider, appPreferencesHelperProvider);
  }

  /**
   * Runs only the constructor, so a view model made this way has its injected fields unset until
   * something assigns them.
   */
  public static DiplomaticServiceViewModel newInstance(AppDataManager dataManager) {
    return new DiplomaticServiceViewModel(dataManager);
  }
}
