/*
 * Fills the injected fields of a VideoFullViewActivity from five javax.inject providers, which are
 * kept for the injector's lifetime. The constructor and the static create method only store the
 * providers, so no value is fetched until injectMembers runs. That method first sets the five
 * fields declared on the base activity through BaseActivity_MembersInjector's static helpers. It
 * then sets the activity's own view model factory field, so the base fields are already in place
 * when the subclass field is assigned. The view model factory provider is read twice in each call,
 * once for the base field and once for the subclass field.
 */
package com.alraro.app.ui.smartcamera;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFullViewActivity_MembersInjector implements MembersInjector<VideoFullViewActivity> {
  /**
   * One provider feeds two injection targets, the base activity's factory field and this
   * activity's own, which is why a single provider stands behind both names.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public VideoFullViewActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<VideoFullViewActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new VideoFullViewActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(VideoFullViewActivity instance) {
    com.alraro.app.ui.base.BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    com.alraro.app.ui.base.BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    com.alraro.app.ui.base.BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    com.alraro.app.ui.base.BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    com.alraro.app.ui.base.BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // This is a second get() call on the same provider, so unless it returns a cached instance,
    // this field and the base factory field may hold different factory objects.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private. Being static, it can also be
   * applied to an instance without building an injector.
   */
  public static void injectViewModelProviderFactory(VideoFullViewActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
