/*
 * Fills the injected fields of an already built SpecailNeedViewModel, matching the field steps of
 * its Factory but without constructing anything. The DPRequest provider is asked twice, once for
 * the BaseViewModel field and once for the BaseMapViewModel field.
 */
package com.alraro.app.ui.specialneed.fragments;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.ui.mymap.BaseMapViewModel_MembersInjector;
import com.alraro.app.utils.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecailNeedViewModel_MembersInjector implements MembersInjector<SpecailNeedViewModel> {
  /**
   * One provider, two targets: dpAPIRequest and dpRequest; get() runs for each, so sharing depends
   * on the provider's scope.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public final Provider<LocationUtils> mLocationUtilProvider;

  public SpecailNeedViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestAndDpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
  }

  public static MembersInjector<SpecailNeedViewModel> create(
      Provider<DPRequest> dpRequestProvider, Provider<LocationUtils> mLocationUtilProvider) {
    return new SpecailNeedViewModel_MembersInjector(dpRequestProvider, mLocationUtilProvider);
  }

  @Override
  public void injectMembers(SpecailNeedViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    BaseMapViewModel_MembersInjector.injectMLocationUtil(instance, mLocationUtilProvider.get());
    BaseMapViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
  }
}
