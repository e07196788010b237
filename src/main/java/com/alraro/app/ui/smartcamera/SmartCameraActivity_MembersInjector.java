/*
 * Fills the injectable fields of a SmartCameraActivity under Dagger's MembersInjector contract.
 * The constructor or the static create method stores nine providers. injectMembers takes a value
 * from each provider, first setting the five BaseActivity fields through
 * BaseActivity_MembersInjector and then the six fields SmartCameraActivity declares through the
 * static setters below. The ViewModelProvider.Factory and AppPreferencesHelper providers each
 * serve one base field and one own field, so one injection makes eleven get() calls.
 */
package com.alraro.app.ui.smartcamera;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartCameraActivity_MembersInjector implements MembersInjector<SmartCameraActivity> {
  /**
   * Used twice in injectMembers: once for BaseActivity's factory field and once for the activity's
   * own viewModelProviderFactory. Each use makes its own get() call.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  /**
   * Also used twice, for the base preference helper and for the activity's own
   * appPreferencesHelper. The two values come from separate get() calls.
   */
  public final Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  /**
   * Gives the activity its SmartCameraViewModel straight from this provider, apart from the
   * ViewModelProvider.Factory that is also injected.
   */
  public final Provider<SmartCameraViewModel> scViewModelProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public SmartCameraActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<SmartCameraViewModel> scViewModelProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.appPreferencesHelperAndPreferenceHelperProvider = appPreferencesHelperAndPreferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.scViewModelProvider = scViewModelProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  public static MembersInjector<SmartCameraActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<SmartCameraViewModel> scViewModelProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    // Returns a new injector whose nine providers match the constructor's parameters in order.
    return new SmartCameraActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, appPreferencesHelperAndPreferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, scViewModelProvider, resourceUtilsProvider, deviceUtilsProvider, locationUtilsProvider);
  }

  @Override
  public void injectMembers(SmartCameraActivity instance) {
    // The five BaseActivity fields are written before any field of SmartCameraActivity. Each get()
    // runs just before its assignment, so if a provider throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // The own-field setters from here on each write only their one field. Their order among
    // themselves changes no field's value, though it does set the order of the get() calls.
    injectScViewModel(instance, scViewModelProvider.get());
    // This is the second get() on the factory provider. It fills the activity's own
    // viewModelProviderFactory rather than the base field.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
    // This is the second get() on the preferences provider, made last. It fills the activity's
    // appPreferencesHelper.
    injectAppPreferencesHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
  }

  /**
   * Assigns scViewModel directly with no null check. The field must be visible from this package
   * for the assignment to compile.
   */
  public static void injectScViewModel(SmartCameraActivity instance,
      SmartCameraViewModel scViewModel) {
    instance.scViewModel = scViewModel;
  }

  /**
   * Sets the subclass's factory field. The base factory field is set through
   * BaseActivity_MembersInjector instead.
   */
  public static void injectViewModelProviderFactory(SmartCameraActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Writes resourceUtils as given, so a null argument leaves the field null.
   */
  public static void injectResourceUtils(SmartCameraActivity instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  /**
   * Writes deviceUtils only. No other field of the activity is touched.
   */
  public static void injectDeviceUtils(SmartCameraActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * Assigns locationUtils as given, with no null check.
   */
  public static void injectLocationUtils(SmartCameraActivity instance,
      LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }

  /**
   * Sets the subclass's own helper. BaseActivity's preference helper is set separately through
   * injectPreferenceHelper.
   */
  public static void injectAppPreferencesHelper(SmartCameraActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
