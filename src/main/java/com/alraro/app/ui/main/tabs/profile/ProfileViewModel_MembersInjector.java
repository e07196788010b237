/*
 * Injects the single base view model field, the DPRequest, into an already built ProfileViewModel
 * by delegating to BaseViewModel_MembersInjector.
 */
package com.alraro.app.ui.main.tabs.profile;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  public final Provider<DPRequest> dpAPIRequestProvider;

  public ProfileViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestProvider) {
    this.dpAPIRequestProvider = dpAPIRequestProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<DPRequest> dpAPIRequestProvider) {
    return new ProfileViewModel_MembersInjector(dpAPIRequestProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // Performs the same step that ProfileViewModel_Factory.get runs after construction.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestProvider.get());
  }
}
