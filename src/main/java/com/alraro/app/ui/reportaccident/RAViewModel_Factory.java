/*
 * Builds RAViewModel objects: get() constructs the view model with an AppDataManager, then fills
 * its two DPRequest fields, first the one set through BaseViewModel_MembersInjector and then
 * RAViewModel's own. One DPRequest provider serves both fields, but get() is called on it twice,
 * so the two fields hold the same object only if that provider returns one instance on each call.
 */
package com.alraro.app.ui.reportaccident;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RAViewModel_Factory implements Factory<RAViewModel> {
  public final Provider<AppDataManager> dataManagerProvider;

  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public RAViewModel_Factory(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpAPIRequestAndDpRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
  }

  @Override
  public RAViewModel get() {
    RAViewModel newInstance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDpAPIRequest(newInstance, dpAPIRequestAndDpRequestProvider.get());
    RAViewModel_MembersInjector.injectDpRequest(newInstance, dpAPIRequestAndDpRequestProvider.get());
    return newInstance;
  }

  public static RAViewModel_Factory create(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new RAViewModel_Factory(dataManagerProvider, dpRequestProvider);
  }

  /**
   * Only constructs; the DPRequest fields stay unset unless the caller injects them afterwards as
   * get() does.
   */
  public static RAViewModel newInstance(AppDataManager dataManager) {
    return new RAViewModel(dataManager);
  }
}
