/*
 * Builds CameraViewModel instances for the dependency graph. get() calls the constructor with an
 * AppDataManager, then sets the DPRequest field declared on the base view model, so callers
 * receive an object with both values in place.
 */
package com.alraro.app.ui.camera;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  public final Provider<AppDataManager> dataManagerProvider;

  public final Provider<DPRequest> dpAPIRequestProvider;

  public CameraViewModel_Factory(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpAPIRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dpAPIRequestProvider = dpAPIRequestProvider;
  }

  @Override
  public CameraViewModel get() {
    CameraViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestProvider.get());
    return instance;
  }

  public static CameraViewModel_Factory create(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpAPIRequestProvider) {
    return new CameraViewModel_Factory(dataManagerProvider, dpAPIRequestProvider);
  }

  /**
   * Calls the constructor only. An object made here has no DPRequest set until
   * BaseViewModel_MembersInjector.injectDpAPIRequest is applied, as get() does.
   */
  public static CameraViewModel newInstance(AppDataManager dataManager) {
    return new CameraViewModel(dataManager);
  }
}
