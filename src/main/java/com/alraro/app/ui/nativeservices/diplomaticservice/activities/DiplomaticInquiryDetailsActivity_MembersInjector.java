/*
 * Fills the fields of an existing DiplomaticInquiryDetailsActivity from six providers. The five
 * BaseActivity fields are set through BaseActivity's injector, then the activity's own
 * viewModelProviderFactory and bitmapUtils are set through the setters here. The
 * ViewModelProvider.Factory provider is read twice, once for the base field and once for the
 * subclass field. Each provider is queried only when its field is written, so nothing is resolved
 * while the injector is built.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.activities;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.BitmapUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiplomaticInquiryDetailsActivity_MembersInjector implements MembersInjector<DiplomaticInquiryDetailsActivity> {
  /**
   * Source for both baseViewModelProviderFactory in BaseActivity and viewModelProviderFactory in
   * this activity.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  /**
   * Only this activity's injector in the shown code takes BitmapUtils among the three activity
   * injectors, and the value lands in a field declared on the activity itself.
   */
  public final Provider<BitmapUtils> bitmapUtilsProvider;

  /**
   * Stores the six providers as given, without calling them.
   */
  public DiplomaticInquiryDetailsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<BitmapUtils> bitmapUtilsProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<DiplomaticInquiryDetailsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<BitmapUtils> bitmapUtilsProvider) {
    return new DiplomaticInquiryDetailsActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, bitmapUtilsProvider);
  }

  @Override
  public void injectMembers(DiplomaticInquiryDetailsActivity instance) {
    // Superclass fields come first; the two activity fields are written after all five
    // BaseActivity fields.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // A separate get() call, so this factory matches the base one only if the provider returns the
    // same instance on both calls.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
  }

  /**
   * Assigns the field directly with no null check.
   */
  public static void injectViewModelProviderFactory(DiplomaticInquiryDetailsActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Same direct-assignment pattern; the field must be reachable from this class, so it cannot be
   * private.
   */
  public static void injectBitmapUtils(DiplomaticInquiryDetailsActivity instance,
      BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }
}
