/*
 * Injects SafetrxActivity dependencies in two stages: first the five fields set through
 * BaseActivity_MembersInjector (ViewModelProvider factory, preferences helper, activity detection
 * utilities, AppDataManager, DPRequest), then the activity's own viewModelProviderFactory and
 * AppInstance. One ViewModelProvider.Factory provider feeds both the base and the subclass factory
 * field, and get() is called on it once for each. Six providers are kept from construction, and
 * each injectMembers call reads all of them.
 */
package com.alraro.app.ui.safetrx;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.AppInstance;
import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetrxActivity_MembersInjector implements MembersInjector<SafetrxActivity> {
  /**
   * Shared by the base activity's factory field and this activity's viewModelProviderFactory; the
   * two fields point at one object only if this provider returns the same instance on each call.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<AppInstance> appInstanceProvider;

  public SafetrxActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<AppInstance> appInstanceProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.appInstanceProvider = appInstanceProvider;
  }

  /**
   * The first parameter becomes the shared factory provider; the other five keep their constructor
   * positions.
   */
  public static MembersInjector<SafetrxActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<AppInstance> appInstanceProvider) {
    return new SafetrxActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, appInstanceProvider);
  }

  @Override
  public void injectMembers(SafetrxActivity instance) {
    // All five base-activity fields are written before the two subclass fields at the end.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // Calls get() again on the same provider used at the first step instead of reusing that value.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectAppInstance(instance, appInstanceProvider.get());
  }

  public static void injectViewModelProviderFactory(SafetrxActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Writes the field directly, replacing any earlier value; SafetrxIdReceiver_MembersInjector sets
   * a field of the same type on the receiver.
   */
  public static void injectAppInstance(SafetrxActivity instance, AppInstance appInstance) {
    instance.appInstance = appInstance;
  }
}
