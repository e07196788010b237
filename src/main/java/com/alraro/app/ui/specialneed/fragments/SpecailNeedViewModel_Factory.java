/*
 * Builds a new SpecailNeedViewModel on each get(): the data manager goes to the constructor, then
 * fields inherited from BaseViewModel and BaseMapViewModel are filled. One DPRequest provider
 * serves two inherited fields, dpAPIRequest and dpRequest, so get() is called on it twice per view
 * model.
 */
package com.alraro.app.ui.specialneed.fragments;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.ui.mymap.BaseMapViewModel_MembersInjector;
import com.alraro.app.utils.LocationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecailNeedViewModel_Factory implements Factory<SpecailNeedViewModel> {
  public final Provider<AppDataManager> dataManagerProvider;

  /**
   * Shared by the BaseViewModel field dpAPIRequest and the BaseMapViewModel field dpRequest; the
   * two match only if this provider returns the same object each time.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public final Provider<LocationUtils> mLocationUtilProvider;

  public SpecailNeedViewModel_Factory(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpAPIRequestAndDpRequestProvider, Provider<LocationUtils> mLocationUtilProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
  }

  @Override
  public SpecailNeedViewModel get() {
    SpecailNeedViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    BaseMapViewModel_MembersInjector.injectMLocationUtil(instance, mLocationUtilProvider.get());
    BaseMapViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    return instance;
  }

  public static SpecailNeedViewModel_Factory create(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpRequestProvider, Provider<LocationUtils> mLocationUtilProvider) {
    return new SpecailNeedViewModel_Factory(dataManagerProvider, dpRequestProvider, mLocationUtilProvider);
  }

  /**
   * Static so the view model can be built with a known data manager without a factory; no fields
   * are injected here.
   */
  public static SpecailNeedViewModel newInstance(AppDataManager dataManager) {
    return new SpecailNeedViewModel(dataManager);
  }
}
