/*
 * Builds a MyMapSearchViewModel in two steps. First the constructor gets a context and a data
 * manager; then three fields declared on base view model classes are set through their members
 * injectors. get() is the complete path. newInstance only runs the constructor and leaves those
 * fields unset, so a caller that uses it alone has to inject them afterwards.
 */
package com.alraro.app.ui.mymap.searchmap;

import android.content.Context;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.ui.mymap.BaseMapViewModel_MembersInjector;
import com.alraro.app.utils.LocationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMapSearchViewModel_Factory implements Factory<MyMapSearchViewModel> {
    public final Provider<Context> contextProvider;

    public final Provider<AppDataManager> dataManagerProvider;

    /**
     * One provider backs two fields: the base view model's API request and the map view model's
     * request.
     */
    public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

    public final Provider<LocationUtils> mLocationUtilProvider;

    public MyMapSearchViewModel_Factory(Provider<Context> contextProvider,
            Provider<AppDataManager> dataManagerProvider, Provider<DPRequest> dpAPIRequestAndDpRequestProvider,
            Provider<LocationUtils> mLocationUtilProvider) {
        this.contextProvider = contextProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
        this.mLocationUtilProvider = mLocationUtilProvider;
    }

    public static MyMapSearchViewModel_Factory create(Provider<Context> contextProvider,
            Provider<AppDataManager> dataManagerProvider, Provider<DPRequest> dpRequestProvider,
            Provider<LocationUtils> mLocationUtilProvider) {
        return new MyMapSearchViewModel_Factory(contextProvider, dataManagerProvider, dpRequestProvider, mLocationUtilProvider);
    }

    public static MyMapSearchViewModel newInstance(Context context, AppDataManager dataManager) {
        return new MyMapSearchViewModel(context, dataManager);
    }

    @Override
    public MyMapSearchViewModel get() {
        MyMapSearchViewModel instance = newInstance(contextProvider.get(), dataManagerProvider.get());
        // Injection comes after construction and goes base-first: BaseViewModel's field, then
        // BaseMapViewModel's two fields. The DPRequest provider is asked once for each field, so
        // both fields hold the same object only if the provider returns a shared instance.
        BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
        BaseMapViewModel_MembersInjector.injectMLocationUtil(instance, mLocationUtilProvider.get());
        BaseMapViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
        return instance;
    }
}
