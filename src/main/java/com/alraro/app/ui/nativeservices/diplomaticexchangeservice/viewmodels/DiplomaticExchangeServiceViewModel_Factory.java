/*
 * Builds a DiplomaticExchangeServiceViewModel in two phases: the data manager goes to the
 * constructor, then five more dependencies are written into fields. The field writes go first
 * through BaseViewModel's injector and then through the view model's own static setters. This
 * matches what the view model's injector does in injectMembers, but no injector object is created.
 * Every call to get() returns a new view model, because newInstance runs each time.
 */
package com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiplomaticExchangeServiceViewModel_Factory implements Factory<DiplomaticExchangeServiceViewModel> {
  public final Provider<AppDataManager> dataManagerProvider;

  /**
   * One DPRequest provider supplies both BaseViewModel's dpAPIRequest and the view model's own
   * dpRequest.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<BitmapUtils> bitmapUtilsProvider;

  public final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public DiplomaticExchangeServiceViewModel_Factory(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpRequestProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<BitmapUtils> bitmapUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dpAPIRequestAndDpRequestProvider = dpRequestProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DiplomaticExchangeServiceViewModel get() {
    // Fields are set only after the constructor returns, so code running in the constructor has
    // the data manager but not yet any of the five injected fields.
    DiplomaticExchangeServiceViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    DiplomaticExchangeServiceViewModel_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
    DiplomaticExchangeServiceViewModel_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
    DiplomaticExchangeServiceViewModel_MembersInjector.injectBitmapUtils(instance, bitmapUtilsProvider.get());
    // This is a second get() on the same provider, so dpAPIRequest and dpRequest share one object
    // only if the provider returns the same instance each time.
    DiplomaticExchangeServiceViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    DiplomaticExchangeServiceViewModel_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static DiplomaticExchangeServiceViewModel_Factory create(
      Provider<AppDataManager> dataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<BitmapUtils> bitmapUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new DiplomaticExchangeServiceViewModel_Factory(dataManagerProvider, dpRequestProvider, deviceUtilsProvider, resourceUtilsProvider, bitmapUtilsProvider, preferencesHelperProvider);
  }

  /**
   * This is the constructor-only step with no field injection; an instance made here keeps its
   * five injected fields unset until an injector runs on it.
   */
  public static DiplomaticExchangeServiceViewModel newInstance(AppDataManager dataManager) {
    return new DiplomaticExchangeServiceViewModel(dataManager);
  }
}
