/*
 * Builds RBCViewModel objects for Dagger. get() first constructs the view model from an
 * AppDataManager. It then fills two DPRequest fields: one declared on the base view model and one
 * on RBCViewModel itself, each set through the static setter of its members injector. Both fields
 * come from the same provider, which is called once per field.
 */
package com.alraro.app.ui.nativeservices.rbc;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RBCViewModel_Factory implements Factory<RBCViewModel> {
  public final Provider<AppDataManager> dataManagerProvider;

  /**
   * Feeds both DPRequest fields. Whether they share one instance depends on how the DPRequest
   * binding is scoped.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public RBCViewModel_Factory(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dpAPIRequestAndDpRequestProvider = dpRequestProvider;
  }

  @Override
  public RBCViewModel get() {
    // The constructor runs first because the field setters below need an existing instance to
    // write into.
    RBCViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    RBCViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    return instance;
  }

  public static RBCViewModel_Factory create(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new RBCViewModel_Factory(dataManagerProvider, dpRequestProvider);
  }

  /**
   * Only runs the constructor, so a view model made here has neither DPRequest field set until the
   * injectors run.
   */
  public static RBCViewModel newInstance(AppDataManager dataManager) {
    return new RBCViewModel(dataManager);
  }
}
