/*
 * Fills the DPRequest fields of an RBCViewModel that already exists. injectMembers sets the base
 * view model's field first, through BaseViewModel_MembersInjector, and then this class's own
 * field. Each field gets its own provider call.
 */
package com.alraro.app.ui.nativeservices.rbc;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RBCViewModel_MembersInjector implements MembersInjector<RBCViewModel> {
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public RBCViewModel_MembersInjector(Provider<DPRequest> dpRequestProvider) {
    this.dpAPIRequestAndDpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<RBCViewModel> create(Provider<DPRequest> dpRequestProvider) {
    return new RBCViewModel_MembersInjector(dpRequestProvider);
  }

  @Override
  public void injectMembers(RBCViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
  }

  /**
   * Static so RBCViewModel_Factory can call it after construction. It writes the field directly,
   * so the field must be reachable from this package.
   */
  public static void injectDpRequest(RBCViewModel instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }
}
