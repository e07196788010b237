/*
 * Creates a SplashViewModel for Dagger. get resolves all six providers, passes them to the
 * constructor through newInstance, and then sets the inherited dpAPIRequest field through
 * BaseViewModel_MembersInjector. Each call to get builds a new view model. create and newInstance
 * let other generated code build the factory, or the view model itself, without calling the
 * constructor directly.
 */
package com.alraro.app.ui.splash;

import com.alraro.app.AppInstance;
import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  public final Provider<AppDataManager> dataManagerProvider;

  /**
   * This one provider supplies both the constructor's DPRequest argument and the inherited
   * dpAPIRequest field.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public final Provider<AppPreferencesHelper> appPreferencesProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  public final Provider<AppInstance> appInstanceProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public SplashViewModel_Factory(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpAPIRequestAndDpRequestProvider,
      Provider<AppPreferencesHelper> appPreferencesProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<AppInstance> appInstanceProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.appInstanceProvider = appInstanceProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  @Override
  public SplashViewModel get() {
    // All six providers are resolved here, in constructor argument order.
    SplashViewModel instance = newInstance(dataManagerProvider.get(), dpAPIRequestAndDpRequestProvider.get(), appPreferencesProvider.get(), languageUtilsProvider.get(), appInstanceProvider.get(), resourceUtilsProvider.get());
    // The field is set after construction with a second get() call, so it may not be the same
    // object passed to the constructor unless the provider is scoped.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpAPIRequestAndDpRequestProvider,
      Provider<AppPreferencesHelper> appPreferencesProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<AppInstance> appInstanceProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    return new SplashViewModel_Factory(dataManagerProvider, dpAPIRequestAndDpRequestProvider, appPreferencesProvider, languageUtilsProvider, appInstanceProvider, resourceUtilsProvider);
  }

  /**
   * Builds the view model from already-resolved values and performs no field injection.
   */
  public static SplashViewModel newInstance(AppDataManager dataManager, DPRequest dpRequest,
      AppPreferencesHelper appPreferences, LanguageUtils languageUtils, AppInstance appInstance,
      ResourceUtils resourceUtils) {
    return new SplashViewModel(dataManager, dpRequest, appPreferences, languageUtils, appInstance, resourceUtils);
  }
}
