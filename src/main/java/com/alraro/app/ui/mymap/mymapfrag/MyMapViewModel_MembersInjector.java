/*
 * Fills the field dependencies of a MyMapViewModel that already exists, without constructing one.
 * It makes the same three inject calls, in the same order, as MyMapViewModel_Factory.get. Any
 * MyMapViewModel instance can therefore receive the DPRequest and LocationUtils values after it is
 * constructed.
 */
package com.alraro.app.ui.mymap.mymapfrag;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.ui.mymap.BaseMapViewModel_MembersInjector;
import com.alraro.app.utils.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMapViewModel_MembersInjector implements MembersInjector<MyMapViewModel> {
  /**
   * Serves both DPRequest injections, with a separate get call for each, so the two targets share
   * one object only if the provider caches it.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public final Provider<LocationUtils> mLocationUtilProvider;

  public MyMapViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestAndDpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
  }

  public static MembersInjector<MyMapViewModel> create(
      Provider<DPRequest> dpAPIRequestAndDpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    return new MyMapViewModel_MembersInjector(dpAPIRequestAndDpRequestProvider, mLocationUtilProvider);
  }

  @Override
  public void injectMembers(MyMapViewModel instance) {
    // Writes whatever each provider returns, overwriting earlier values, so injecting the same
    // instance twice replaces all three.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    BaseMapViewModel_MembersInjector.injectMLocationUtil(instance, mLocationUtilProvider.get());
    BaseMapViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
  }
}
