/*
 * Fills the fields of a MyMapActivity from five Providers, in the same way for every instance
 * passed in. injectMembers hands the first five values to the shared BaseActivity setters and then
 * sets the activity's own view-model factory field. The view-model factory provider is read twice,
 * once for the base field and once for mViewModelFactory. That field is assigned from outside the
 * activity, so it must not be private.
 */
package com.alraro.app.ui.mymap;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMapActivity_MembersInjector implements MembersInjector<MyMapActivity> {
  /**
   * This provider backs two fields, the base activity's factory and mViewModelFactory, which is
   * why its name joins both.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndMViewModelFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public MyMapActivity_MembersInjector(Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndMViewModelFactoryProvider,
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
   * Builds the injector the same way the constructor does, and viewModelFactoryProvider becomes
   * the provider for both factory fields. No provider is read until injectMembers runs.
   */
  public static MembersInjector<MyMapActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    return new MyMapActivity_MembersInjector(viewModelFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(MyMapActivity instance) {
    // Inherited fields are set before the subclass field, in the order the five base setters run
    // here.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndMViewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // This is a second get() on the same provider, so whether it returns the object injected above
    // depends on how that provider is bound.
    injectMViewModelFactory(instance, baseViewModelProviderFactoryAndMViewModelFactoryProvider.get());
  }

  /**
   * It is static, so it can set this one field without an injector instance.
   */
  public static void injectMViewModelFactory(MyMapActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
