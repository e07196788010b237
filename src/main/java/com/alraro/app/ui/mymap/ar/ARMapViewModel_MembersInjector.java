/*
 * Injects fields into an ARMapViewModel that already exists, without declaring setters of its own:
 * it reuses the base view-model setter and the two BaseMapViewModel setters. The steps match
 * ARMapViewModel_Factory.get() after construction, so an instance built either way ends up with
 * the same three fields set.
 */
package com.alraro.app.ui.mymap.ar;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.ui.mymap.BaseMapViewModel_MembersInjector;
import com.alraro.app.utils.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ARMapViewModel_MembersInjector implements MembersInjector<ARMapViewModel> {
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public final Provider<LocationUtils> mLocationUtilProvider;

  public ARMapViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestAndDpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
  }

  public static MembersInjector<ARMapViewModel> create(Provider<DPRequest> dpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    return new ARMapViewModel_MembersInjector(dpRequestProvider, mLocationUtilProvider);
  }

  @Override
  public void injectMembers(ARMapViewModel instance) {
    // The request provider is read twice, once here and once for dpRequest below.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    BaseMapViewModel_MembersInjector.injectMLocationUtil(instance, mLocationUtilProvider.get());
    BaseMapViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
  }
}
