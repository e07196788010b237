/*
 * Fills the two dependency fields of an existing DPFirebaseMessagingService. injectMembers fetches
 * an AppPreferencesHelper and an AppDataManager from the providers and writes them straight into
 * the instance. The static inject methods set one field at a time for callers that already hold
 * the value.
 */
package com.alraro.app.service;

import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DPFirebaseMessagingService_MembersInjector implements MembersInjector<DPFirebaseMessagingService> {
  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  public DPFirebaseMessagingService_MembersInjector(
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<AppDataManager> dataManagerProvider) {
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<DPFirebaseMessagingService> create(
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<AppDataManager> dataManagerProvider) {
    return new DPFirebaseMessagingService_MembersInjector(appPreferencesHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(DPFirebaseMessagingService instance) {
    // Both providers are asked again on each call, so injecting the same service twice replaces
    // both fields; the helper is set before the data manager.
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectAppPreferencesHelper(DPFirebaseMessagingService instance,
      AppPreferencesHelper appPreferencesHelper) {
    // Assigns the field directly, so appPreferencesHelper must not be private in
    // DPFirebaseMessagingService, since this class sits in the same package.
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectDataManager(DPFirebaseMessagingService instance,
      AppDataManager dataManager) {
    // Same direct assignment as above; dataManager likewise has to stay visible within the
    // package.
    instance.dataManager = dataManager;
  }
}
