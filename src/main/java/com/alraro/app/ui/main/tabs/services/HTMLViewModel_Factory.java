/*
 * Builds HTMLViewModel instances: every get() call constructs a new view model with the data
 * manager and then sets its inherited dpAPIRequest field.
 */
package com.alraro.app.ui.main.tabs.services;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HTMLViewModel_Factory implements Factory<HTMLViewModel> {
  public final Provider<AppDataManager> dataManagerProvider;

  public final Provider<DPRequest> dpAPIRequestProvider;

  public HTMLViewModel_Factory(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpAPIRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dpAPIRequestProvider = dpAPIRequestProvider;
  }

  @Override
  public HTMLViewModel get() {
    // The constructor receives only the data manager, and dpAPIRequest is set afterwards, so that
    // field is still unset while the HTMLViewModel constructor runs.
    HTMLViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestProvider.get());
    return instance;
  }

  public static HTMLViewModel_Factory create(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpAPIRequestProvider) {
    return new HTMLViewModel_Factory(dataManagerProvider, dpAPIRequestProvider);
  }

  /**
   * Builds a view model without providers and without the field injection.
   */
  public static HTMLViewModel newInstance(AppDataManager dataManager) {
    return new HTMLViewModel(dataManager);
  }
}
