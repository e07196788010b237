/*
 * Sets the three base-class fields of an existing MyMapSearchViewModel. These are the same field
 * steps that MyMapSearchViewModel_Factory.get performs after it calls the constructor.
 */
package com.alraro.app.ui.mymap.searchmap;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.ui.mymap.BaseMapViewModel_MembersInjector;
import com.alraro.app.utils.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMapSearchViewModel_MembersInjector implements MembersInjector<MyMapSearchViewModel> {
    public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

    public final Provider<LocationUtils> mLocationUtilProvider;

    public MyMapSearchViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestAndDpRequestProvider,
            Provider<LocationUtils> mLocationUtilProvider) {
        this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
        this.mLocationUtilProvider = mLocationUtilProvider;
    }

    /**
     * The parameter name differs from the field it fills, but it is the one provider shared by
     * both DPRequest fields.
     */
    public static MembersInjector<MyMapSearchViewModel> create(
            Provider<DPRequest> dpRequestProvider, Provider<LocationUtils> mLocationUtilProvider) {
        return new MyMapSearchViewModel_MembersInjector(dpRequestProvider, mLocationUtilProvider);
    }

    @Override
    public void injectMembers(MyMapSearchViewModel instance) {
        // The order matches the factory: BaseViewModel's request first, then BaseMapViewModel's
        // location util and request. The DPRequest provider is called twice, once per field.
        BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
        BaseMapViewModel_MembersInjector.injectMLocationUtil(instance, mLocationUtilProvider.get());
        BaseMapViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    }
}
