/*
 * Injects an HTMLViewModel that already exists, setting only the dpAPIRequest field it inherits
 * from its base view model, through BaseViewModel_MembersInjector.
 */
package com.alraro.app.ui.main.tabs.services;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HTMLViewModel_MembersInjector implements MembersInjector<HTMLViewModel> {
  public final Provider<DPRequest> dpAPIRequestProvider;

  public HTMLViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestProvider) {
    this.dpAPIRequestProvider = dpAPIRequestProvider;
  }

  public static MembersInjector<HTMLViewModel> create(Provider<DPRequest> dpAPIRequestProvider) {
    return new HTMLViewModel_MembersInjector(dpAPIRequestProvider);
  }

  @Override
  public void injectMembers(HTMLViewModel instance) {
    // A value is requested from the provider on every call, so injecting the same instance twice
    // can replace the earlier request object.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestProvider.get());
  }
}
