/*
 * Fills the injectable fields of an HTMLActivity from ten Dagger providers, first the fields it
 * inherits from its base activity and then its own. The providers are captured once, at
 * construction. Each injectMembers call pulls a value from every provider with get() and writes it
 * straight into the activity. The static create method and the per-field static inject methods let
 * other code reuse the same assignments, the way this class reuses BaseActivity_MembersInjector
 * for the inherited fields.
 */
package com.alraro.app.ui.main.tabs.services;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.connection.UploadAttachmentTask;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HTMLActivity_MembersInjector implements MembersInjector<HTMLActivity> {
  /**
   * Backs two fields at once: the base activity's view model factory and the activity's own
   * viewModelProviderFactory, so one binding serves both.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<HTMLViewModel> htmlViewModelProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<UploadAttachmentTask> uploadAttachmentTaskProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider is only
   * noticed when injectMembers calls get() on it.
   */
  public HTMLActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<HTMLViewModel> htmlViewModelProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<UploadAttachmentTask> uploadAttachmentTaskProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.htmlViewModelProvider = htmlViewModelProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.uploadAttachmentTaskProvider = uploadAttachmentTaskProvider;
  }

  /**
   * Static entry point that passes its arguments to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<HTMLActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<HTMLViewModel> htmlViewModelProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<UploadAttachmentTask> uploadAttachmentTaskProvider) {
    return new HTMLActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, htmlViewModelProvider, deviceUtilsProvider, languageUtilsProvider, resourceUtilsProvider, uploadAttachmentTaskProvider);
  }

  /**
   * Each get() is called once per field, so the shared factory provider is asked twice, and
   * whether both fields receive the same object depends on how that binding is scoped. If any
   * get() throws, the fields assigned before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(HTMLActivity instance) {
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // The activity's own fields are assigned after the inherited ones. Because these are direct
    // field writes, htmlViewModel and the fields below must be visible to this package, not
    // private.
    injectHtmlViewModel(instance, htmlViewModelProvider.get());
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectUploadAttachmentTask(instance, uploadAttachmentTaskProvider.get());
  }

  /**
   * Plain assignment with no null check; another injector or a test can call it alone to set this
   * one field.
   */
  public static void injectHtmlViewModel(HTMLActivity instance, HTMLViewModel htmlViewModel) {
    instance.htmlViewModel = htmlViewModel;
  }

  public static void injectViewModelProviderFactory(HTMLActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDeviceUtils(HTMLActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectLanguageUtils(HTMLActivity instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  public static void injectResourceUtils(HTMLActivity instance, ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  /**
   * Same direct write as the other setters; the activity holds exactly the task instance the
   * provider returned.
   */
  public static void injectUploadAttachmentTask(HTMLActivity instance,
      UploadAttachmentTask uploadAttachmentTask) {
    instance.uploadAttachmentTask = uploadAttachmentTask;
  }
}
