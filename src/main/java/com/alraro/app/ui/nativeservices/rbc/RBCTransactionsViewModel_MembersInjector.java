/*
 * Sets the two request fields of an existing RBCTransactionsViewModel, the base view model's
 * dpAPIRequest and its own dpRequest, from one provider read twice. The data manager is not
 * touched, since the constructor takes it.
 */
package com.alraro.app.ui.nativeservices.rbc;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RBCTransactionsViewModel_MembersInjector implements MembersInjector<RBCTransactionsViewModel> {
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public RBCTransactionsViewModel_MembersInjector(Provider<DPRequest> dpRequestProvider) {
    this.dpAPIRequestAndDpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<RBCTransactionsViewModel> create(
      Provider<DPRequest> dpRequestProvider) {
    return new RBCTransactionsViewModel_MembersInjector(dpRequestProvider);
  }

  @Override
  public void injectMembers(RBCTransactionsViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
  }

  /**
   * RBCTransactionsViewModel_Factory also calls this method, so a change to this field must suit
   * both the factory and the injector.
   */
  public static void injectDpRequest(RBCTransactionsViewModel instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }
}
