/*
 * Writes five dependencies into an existing DiplomaticExchangeServiceViewModel, which is the field
 * half of the view model's setup. injectMembers resolves each provider and passes the value to a
 * static setter. The factory's get() calls these setters directly, so they are the one place in
 * the shown code that names the view model's own fields. The BaseViewModel field is set before the
 * subclass fields.
 */
package com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiplomaticExchangeServiceViewModel_MembersInjector implements MembersInjector<DiplomaticExchangeServiceViewModel> {
  /**
   * This provider is read twice, once for BaseViewModel's dpAPIRequest and once for this class's
   * dpRequest.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<BitmapUtils> bitmapUtilsProvider;

  public final Provider<AppPreferencesHelper> preferencesHelperProvider;

  /**
   * Keeps the providers unresolved; each is queried only inside injectMembers.
   */
  public DiplomaticExchangeServiceViewModel_MembersInjector(Provider<DPRequest> dpRequestProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<BitmapUtils> bitmapUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.dpAPIRequestAndDpRequestProvider = dpRequestProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<DiplomaticExchangeServiceViewModel> create(
      Provider<DPRequest> dpRequestProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<BitmapUtils> bitmapUtilsProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new DiplomaticExchangeServiceViewModel_MembersInjector(dpRequestProvider, deviceUtilsProvider, resourceUtilsProvider, bitmapUtilsProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(DiplomaticExchangeServiceViewModel instance) {
    // Delegated to BaseViewModel's injector, since that field belongs to the superclass and is not
    // assigned here.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
    // This is a fresh get() on the provider already used above; the two request fields are
    // identical only if the provider returns one shared instance.
    injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Each setter assigns the field directly, so the target field must not be private. Whatever the
   * provider gave is stored, including null.
   */
  public static void injectDeviceUtils(DiplomaticExchangeServiceViewModel instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectResourceUtils(DiplomaticExchangeServiceViewModel instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  public static void injectBitmapUtils(DiplomaticExchangeServiceViewModel instance,
      BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }

  /**
   * Writes only dpRequest; the separately named dpAPIRequest in BaseViewModel is set through
   * BaseViewModel's injector.
   */
  public static void injectDpRequest(DiplomaticExchangeServiceViewModel instance,
      DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  /**
   * This is the last of the five setters and follows the same direct-assignment pattern;
   * injectMembers calls it last.
   */
  public static void injectPreferencesHelper(DiplomaticExchangeServiceViewModel instance,
      AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
