/*
 * Injects the three base-class fields of an AboutUsViewModel that already exists: a DPRequest for
 * the BaseViewModel field, plus a LocationUtils and a DPRequest for the BaseMapViewModel fields.
 * It repeats the post-construction steps of AboutUsViewModel_Factory.get for an instance built
 * some other way.
 */
package com.alraro.app.ui.profile.aboutus;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.ui.mymap.BaseMapViewModel_MembersInjector;
import com.alraro.app.utils.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsViewModel_MembersInjector implements MembersInjector<AboutUsViewModel> {
  /**
   * This one provider backs both DPRequest fields and is queried once per field.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public final Provider<LocationUtils> mLocationUtilProvider;

  public AboutUsViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestAndDpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
  }

  public static MembersInjector<AboutUsViewModel> create(Provider<DPRequest> dpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    return new AboutUsViewModel_MembersInjector(dpRequestProvider, mLocationUtilProvider);
  }

  @Override
  public void injectMembers(AboutUsViewModel instance) {
    // The BaseViewModel field is set first, then the two BaseMapViewModel fields. Each assignment
    // is independent, so a failing get leaves the later fields unset.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    BaseMapViewModel_MembersInjector.injectMLocationUtil(instance, mLocationUtilProvider.get());
    BaseMapViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
  }
}
