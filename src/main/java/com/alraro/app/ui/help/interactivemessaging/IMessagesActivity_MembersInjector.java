/*
 * Fills an IMessagesActivity's injected fields from seven Dagger providers. The constructor and
 * create store the providers without resolving them. injectMembers then calls each provider once,
 * in declaration order. The first five values go to the shared ActivityMembersInjector setters.
 * The preferences helper and bitmap utilities go to this class's own static setters, which write
 * the activity's fields directly.
 */
package com.alraro.app.ui.help.interactivemessaging;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.NavigationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import base.ActivityMembersInjector;

import javax.inject.Provider;

import app.prefs.AppPreferences;

import repository.DataRepository;

@QualifierMetadata
@DaggerGenerated
public final class IMessagesActivity_MembersInjector implements MembersInjector<IMessagesActivity> {
  /**
   * Holds providers, not instances, so each injectMembers call fetches values at that moment, and
   * unscoped bindings yield new objects each time.
   */
  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<UserManager> appUserInstanceProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<AppPreferences> appPreferencesHelperProvider;

  public final Provider<BitmapUtils> bitmapUtilsProvider;

  public IMessagesActivity_MembersInjector(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AppPreferences> appPreferencesHelperProvider,
      Provider<BitmapUtils> bitmapUtilsProvider) {
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appUserInstanceProvider = appUserInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
  }

  /**
   * Static factory that forwards the seven providers to the constructor in the same order.
   */
  public static MembersInjector<IMessagesActivity> create(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AppPreferences> appPreferencesHelperProvider,
      Provider<BitmapUtils> bitmapUtilsProvider) {
    return new IMessagesActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, appPreferencesHelperProvider, bitmapUtilsProvider);
  }

  @Override
  public void injectMembers(IMessagesActivity instance) {
    // Values are fetched and assigned one at a time, so a provider that throws leaves its field
    // and every later one unset on the instance.
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectAppUserInstance(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    // The last two fields are set by this class's own setters rather than through
    // ActivityMembersInjector.
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so IMessagesActivity.appPreferencesHelper has to stay visible
   * within this package under the name given in the signature string.
   */
  @InjectedFieldSignature("com.alraro.app.ui.help.interactivemessaging.IMessagesActivity.appPreferencesHelper")
  public static void injectAppPreferencesHelper(IMessagesActivity instance,
      AppPreferences appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  /**
   * Same direct write as above, for IMessagesActivity.bitmapUtils; renaming or hiding that field
   * breaks this setter.
   */
  @InjectedFieldSignature("com.alraro.app.ui.help.interactivemessaging.IMessagesActivity.bitmapUtils")
  public static void injectBitmapUtils(IMessagesActivity instance, BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }
}
