/*
 * Injects dependencies into an existing ChatWithDPActivity for Dagger's members injection. The
 * five providers are stored at construction. injectMembers pulls a value from each provider,
 * writes those values into the inherited base-activity fields through
 * BaseActivity_MembersInjector, and then sets the activity's own view-model factory. One factory
 * provider feeds both the base field and the subclass field.
 */
package com.alraro.app.ui.help;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatWithDPActivity_MembersInjector implements MembersInjector<ChatWithDPActivity> {
  /**
   * Shared by two injection points, the base-class factory and this activity's own factory, so
   * get() is called on it twice per injection.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public ChatWithDPActivity_MembersInjector(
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

  /**
   * Only forwards to the constructor; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<ChatWithDPActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new ChatWithDPActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(ChatWithDPActivity instance) {
    // Base-class fields are filled first, in constructor-parameter order; the subclass field is
    // set last.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // A second get() on the shared provider; whether it matches the instance above depends on the
    // binding's scope.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private; callable alone to set only this
   * field.
   */
  public static void injectViewModelProviderFactory(ChatWithDPActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
