/*
 * Builds a new RBCTransactionsViewModel on each get(). The data manager goes in through the
 * constructor. The request object is then written to two fields, the base view model's
 * dpAPIRequest and the subclass's dpRequest, with the request provider read once for each.
 */
package com.alraro.app.ui.nativeservices.rbc;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RBCTransactionsViewModel_Factory implements Factory<RBCTransactionsViewModel> {
  public final Provider<AppDataManager> dataManagerProvider;

  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public RBCTransactionsViewModel_Factory(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dpAPIRequestAndDpRequestProvider = dpRequestProvider;
  }

  /**
   * Repeats what RBCTransactionsViewModel_MembersInjector does after construction, so a view model
   * built here needs no separate injection pass.
   */
  @Override
  public RBCTransactionsViewModel get() {
    RBCTransactionsViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    RBCTransactionsViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    return instance;
  }

  public static RBCTransactionsViewModel_Factory create(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new RBCTransactionsViewModel_Factory(dataManagerProvider, dpRequestProvider);
  }

  public static RBCTransactionsViewModel newInstance(AppDataManager dataManager) {
    return new RBCTransactionsViewModel(dataManager);
  }
}
