/*
 * Builds SocialMediaViewModel objects for Dagger. get takes a data manager and a language utility
 * from their providers and passes them to the constructor, through newInstance. It then sets the
 * request object, a field declared on the base view model rather than a constructor argument. Only
 * get returns a fully populated view model.
 */
package com.alraro.app.ui.main.tabs.socialmedia;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.utils.LanguageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialMediaViewModel_Factory implements Factory<SocialMediaViewModel> {
  public final Provider<AppDataManager> dataManagerProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  public final Provider<DPRequest> dpAPIRequestProvider;

  public SocialMediaViewModel_Factory(Provider<AppDataManager> dataManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<DPRequest> dpAPIRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.dpAPIRequestProvider = dpAPIRequestProvider;
  }

  @Override
  public SocialMediaViewModel get() {
    // Constructor arguments are resolved first; the member field can only be assigned once the
    // object exists.
    SocialMediaViewModel instance = newInstance(dataManagerProvider.get(), languageUtilsProvider.get());
    // If this step is skipped, the instance comes back with its dpAPIRequest field unset.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestProvider.get());
    return instance;
  }

  public static SocialMediaViewModel_Factory create(Provider<AppDataManager> dataManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider, Provider<DPRequest> dpAPIRequestProvider) {
    return new SocialMediaViewModel_Factory(dataManagerProvider, languageUtilsProvider, dpAPIRequestProvider);
  }

  /**
   * This runs the constructor alone and does no member injection, so a caller must set the request
   * field itself.
   */
  public static SocialMediaViewModel newInstance(AppDataManager dataManager,
      LanguageUtils languageUtils) {
    return new SocialMediaViewModel(dataManager, languageUtils);
  }
}
