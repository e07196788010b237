/*
 * Performs Dagger field injection on an existing SplashViewModel. It sets only the inherited
 * dpAPIRequest field, resolving the stored provider on each injectMembers call. It never
 * constructs the view model or touches its constructor arguments.
 */
package com.alraro.app.ui.splash;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  public final Provider<DPRequest> dpAPIRequestProvider;

  public SplashViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestProvider) {
    this.dpAPIRequestProvider = dpAPIRequestProvider;
  }

  public static MembersInjector<SplashViewModel> create(Provider<DPRequest> dpAPIRequestProvider) {
    return new SplashViewModel_MembersInjector(dpAPIRequestProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestProvider.get());
  }
}
