/*
 * Fills a SmartCameraFragment's fields from three providers. injectMembers sets mDeviceUtils and
 * dataRepository through BaseFragmentInjector, then the fragment's own dpRequestFactory. It calls
 * get on each provider once per injection.
 */
package com.alraro.app.ui.specialneed.fragments;

import dagger.MembersInjector;

import com.alraro.app.utils.DeviceUtils;

import javax.inject.Provider;

import base.BaseFragmentInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

@DaggerGenerated
@ScopeMetadata
public final class SmartCameraFragmentMembersInjector implements MembersInjector<SmartCameraFragment> {
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final Provider<DeviceUtils> mDeviceUtilsProvider;

    /**
     * Parameters arrive as mDeviceUtils, dataRepository, dpRequestFactory, an order that differs
     * from the field order; create and all callers must follow it.
     */
    public SmartCameraFragmentMembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider) {
        this.mDeviceUtilsProvider = mDeviceUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    }

    public static MembersInjector<SmartCameraFragment> create(Provider<DeviceUtils> mDeviceUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider) {
        return new SmartCameraFragmentMembersInjector(mDeviceUtilsProvider, dataRepositoryProvider, dpRequestFactoryProvider);
    }

    /**
     * Writes the field directly, so it must stay reachable from this package. The annotation
     * records which field is set.
     */
    @InjectedFieldSignature("com.alraro.app.ui.specialneed.fragments.SmartCameraFragment.dpRequestFactory")
    public static void injectDpRequestFactory(SmartCameraFragment smartCameraFragment, ServicesAdapterFactory servicesAdapterFactory) {
        smartCameraFragment.dpRequestFactory = servicesAdapterFactory;
    }

    @Override
    public void injectMembers(SmartCameraFragment smartCameraFragment) {
        // The two fields handled by BaseFragmentInjector are set before the fragment's own
        // dpRequestFactory.
        BaseFragmentInjector.injectMDeviceUtils(smartCameraFragment, this.mDeviceUtilsProvider.get());
        BaseFragmentInjector.injectDataRepository(smartCameraFragment, this.dataRepositoryProvider.get());
        injectDpRequestFactory(smartCameraFragment, this.dpRequestFactoryProvider.get());
    }
}
