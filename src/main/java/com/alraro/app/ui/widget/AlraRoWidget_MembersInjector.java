/*
 * Fills five fields of an AlraRoWidget from five providers. create or the constructor stores the
 * providers. Each injectMembers call then asks every provider for one value and passes it to a
 * matching static setter, which assigns the widget field directly. The static setters can also be
 * called on their own with ready-made values, without any provider.
 */
package com.alraro.app.ui.widget;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlraRoWidget_MembersInjector implements MembersInjector<AlraRoWidget> {
  /**
   * Each provider is kept for the injector's lifetime and queried once per injectMembers call. The
   * field order matches the constructor and create parameter order.
   */
  public final Provider<AppDataManager> dataManagerProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public AlraRoWidget_MembersInjector(Provider<AppDataManager> dataManagerProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  /**
   * Does exactly what the constructor does. The five arguments must be in the same order as its
   * parameters, because two providers given the wrong way round would hit a type error only where
   * their generic types differ.
   */
  public static MembersInjector<AlraRoWidget> create(
      Provider<AppDataManager> dataManagerProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new AlraRoWidget_MembersInjector(dataManagerProvider, locationUtilsProvider, languageUtilsProvider, deviceUtilsProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(AlraRoWidget instance) {
    // Fields are set in a fixed order: data manager, location utils, language utils, device utils,
    // DP request. If a provider's get() throws, the fields before it are already set and the rest
    // stay unchanged, so the widget is left partly injected.
    injectDataManager(instance, dataManagerProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
  }

  /**
   * Each static setter assigns without a null check and without calling back into the widget.
   */
  public static void injectDataManager(AlraRoWidget instance,
      AppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectLocationUtils(AlraRoWidget instance,
      LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }

  public static void injectLanguageUtils(AlraRoWidget instance,
      LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  public static void injectDeviceUtils(AlraRoWidget instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectDpRequest(AlraRoWidget instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }
}
