/*
 * Sets the two dependencies that a BaseMapViewModel receives through fields rather than through
 * its constructor, taking each value from a Provider that is held from construction on.
 * injectMembers fills the base view-model request field first and then the two fields declared on
 * BaseMapViewModel. The static setters let injectors and factories for subclasses reuse the same
 * assignments.
 */
package com.alraro.app.ui.mymap;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.utils.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMapViewModel_MembersInjector implements MembersInjector<BaseMapViewModel> {
  /**
   * One provider feeds two fields, the base request field and dpRequest, and get() is called once
   * for each.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public final Provider<LocationUtils> mLocationUtilProvider;

  public BaseMapViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestAndDpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
  }

  public static MembersInjector<BaseMapViewModel> create(Provider<DPRequest> dpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    return new BaseMapViewModel_MembersInjector(dpRequestProvider, mLocationUtilProvider);
  }

  @Override
  public void injectMembers(BaseMapViewModel instance) {
    // The superclass field is set before this class's own fields.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    injectMLocationUtil(instance, mLocationUtilProvider.get());
    injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
  }

  public static void injectDpRequest(BaseMapViewModel instance, DPRequest dpRequest) {
    // The field is written directly, which compiles only because it is not private and this
    // injector shares BaseMapViewModel's package.
    instance.dpRequest = dpRequest;
  }

  public static void injectMLocationUtil(BaseMapViewModel instance, LocationUtils mLocationUtil) {
    instance.mLocationUtil = mLocationUtil;
  }
}
