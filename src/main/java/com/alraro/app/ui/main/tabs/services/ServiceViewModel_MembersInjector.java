/*
 * Sets the dpAPIRequest field of an existing ServiceViewModel by delegating to
 * BaseViewModel_MembersInjector, the same step ServiceViewModel_Factory.get performs after
 * construction. It leaves the AppDataManager alone, since only the constructor receives it.
 */
package com.alraro.app.ui.main.tabs.services;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceViewModel_MembersInjector implements MembersInjector<ServiceViewModel> {
  public final Provider<DPRequest> dpAPIRequestProvider;

  public ServiceViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestProvider) {
    this.dpAPIRequestProvider = dpAPIRequestProvider;
  }

  public static MembersInjector<ServiceViewModel> create(Provider<DPRequest> dpAPIRequestProvider) {
    return new ServiceViewModel_MembersInjector(dpAPIRequestProvider);
  }

  @Override
  public void injectMembers(ServiceViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestProvider.get());
  }
}
