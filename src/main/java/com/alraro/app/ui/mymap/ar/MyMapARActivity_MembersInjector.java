/*
 * Fills the fields of a MyMapARActivity from five Providers held from construction on.
 * injectMembers first runs the base activity setters for the view-model factory, the preferences
 * helper, the activity detection helper, the data manager and the request object. Only then does
 * it set mViewModelFactory on the AR activity itself. The factory provider feeds both the base
 * factory field and the subclass factory field, with a separate get() for each.
 */
package com.alraro.app.ui.mymap.ar;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMapARActivity_MembersInjector implements MembersInjector<MyMapARActivity> {
  /**
   * This provider serves two fields, and create() takes it under the shorter name
   * viewModelFactoryProvider.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndMViewModelFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public MyMapARActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndMViewModelFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    this.baseViewModelProviderFactoryAndMViewModelFactoryProvider = baseViewModelProviderFactoryAndMViewModelFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  /**
   * A static entry point that only stores the providers; none is read until injectMembers runs.
   */
  public static MembersInjector<MyMapARActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    return new MyMapARActivity_MembersInjector(viewModelFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(MyMapARActivity instance) {
    // Base fields go first, so by the time the subclass field is set, every inherited field
    // already holds its value.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndMViewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // This is a separate get() call, so the same factory object lands in both fields only if the
    // provider returns one shared instance.
    injectMViewModelFactory(instance, baseViewModelProviderFactoryAndMViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which works because the injector shares MyMapARActivity's package.
   */
  public static void injectMViewModelFactory(MyMapARActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
