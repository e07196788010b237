/*
 * Builds a ServiceViewModel in two steps. First, newInstance passes the AppDataManager to the
 * constructor; then get() sets dpAPIRequest through BaseViewModel_MembersInjector. Because that
 * value arrives only after construction, the constructor cannot use it.
 */
package com.alraro.app.ui.main.tabs.services;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  public final Provider<AppDataManager> dataManagerProvider;

  public final Provider<DPRequest> dpAPIRequestProvider;

  public ServiceViewModel_Factory(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpAPIRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dpAPIRequestProvider = dpAPIRequestProvider;
  }

  @Override
  public ServiceViewModel get() {
    ServiceViewModel instance = newInstance(dataManagerProvider.get());
    // Skipping this call would leave the view model's dpAPIRequest unset; it is the same step
    // ServiceViewModel_MembersInjector performs on an existing instance.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestProvider.get());
    return instance;
  }

  public static ServiceViewModel_Factory create(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpAPIRequestProvider) {
    return new ServiceViewModel_Factory(dataManagerProvider, dpAPIRequestProvider);
  }

  public static ServiceViewModel newInstance(AppDataManager dataManager) {
    return new ServiceViewModel(dataManager);
  }
}
