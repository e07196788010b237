/*
 * Injects the request object into an existing SocialMediaViewModel. It does this by delegating to
 * the base view model's injector, since the field belongs to that base class. It performs the same
 * post-construction step that the factory's get already does.
 */
package com.alraro.app.ui.main.tabs.socialmedia;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialMediaViewModel_MembersInjector implements MembersInjector<SocialMediaViewModel> {
  public final Provider<DPRequest> dpAPIRequestProvider;

  public SocialMediaViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestProvider) {
    this.dpAPIRequestProvider = dpAPIRequestProvider;
  }

  public static MembersInjector<SocialMediaViewModel> create(
      Provider<DPRequest> dpAPIRequestProvider) {
    return new SocialMediaViewModel_MembersInjector(dpAPIRequestProvider);
  }

  @Override
  public void injectMembers(SocialMediaViewModel instance) {
    // A fresh get call per injection means each view model receives whatever the provider yields
    // at that moment.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestProvider.get());
  }
}
