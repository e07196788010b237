/*
 * Fills the DPRequest fields of an RAViewModel that already exists, the same field injection
 * RAViewModel_Factory.get performs right after construction.
 */
package com.alraro.app.ui.reportaccident;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RAViewModel_MembersInjector implements MembersInjector<RAViewModel> {
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public RAViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestAndDpRequestProvider) {
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
  }

  public static MembersInjector<RAViewModel> create(Provider<DPRequest> dpRequestProvider) {
    return new RAViewModel_MembersInjector(dpRequestProvider);
  }

  @Override
  public void injectMembers(RAViewModel instance) {
    // The base view model field is written before the subclass field, and each receives its own
    // provider.get() result.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
  }

  /**
   * Static so RAViewModel_Factory can reuse it; it writes the field directly, so the field must be
   * visible within this package.
   */
  public static void injectDpRequest(RAViewModel instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }
}
