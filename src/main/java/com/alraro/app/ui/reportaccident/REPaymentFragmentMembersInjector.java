package com.alraro.app.ui.reportaccident;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import com.alraro.app.utils.DeviceUtils;

import repository.DataRepository;

import app.endpoints.ServicesAdapterFactory;

import base.BaseFragmentInjector;

import tz.c_2;

import ww.g_2;

/**
 * Fills REPaymentFragment's fields. Two come from the base class and two are its own.
 */
@e_2
@r_2
public final class REPaymentFragmentMembersInjector implements g_2<REPaymentFragment> {
    public final c_2<DataRepository> dataRepositoryProvider;
    public final c_2<DeviceUtils> deviceUtilsProvider;
    /**
     * A second DeviceUtils provider, separate from deviceUtilsProvider. Each is called on its own,
     * so each field gets whatever its provider returns.
     */
    public final c_2<DeviceUtils> mDeviceUtilsProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

    /**
     * The base-class providers come first, matching the order of create and of injection.
     */
    public REPaymentFragmentMembersInjector(c_2<DeviceUtils> mDeviceUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<DeviceUtils> deviceUtilsProvider) {
        this.mDeviceUtilsProvider = mDeviceUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    @Override
    public void injectMembers(REPaymentFragment fragment) {
        // Base-class fields are set first, then the fragment's own request factory and device
        // utils.
        BaseFragmentInjector.injectDeviceUtils(fragment, this.mDeviceUtilsProvider.get());
        BaseFragmentInjector.injectDataRepository(fragment, this.dataRepositoryProvider.get());
        injectDpRequestFactory(fragment, this.dpRequestFactoryProvider.get());
        injectDeviceUtils(fragment, this.deviceUtilsProvider.get());
    }

    public static g_2<REPaymentFragment> create(c_2<DeviceUtils> mDeviceUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<DeviceUtils> deviceUtilsProvider) {
        return new REPaymentFragmentMembersInjector(mDeviceUtilsProvider, dataRepositoryProvider, dpRequestFactoryProvider, deviceUtilsProvider);
    }

    /**
     * A direct field write, so REPaymentFragment.dpRequestFactory must stay visible here and not
     * private.
     */
    @j_2("com.alraro.app.ui.reportaccident.REPaymentFragment.dpRequestFactory")
    public static void injectDpRequestFactory(REPaymentFragment fragment, ServicesAdapterFactory servicesAdapterFactory) {
        fragment.dpRequestFactory = servicesAdapterFactory;
    }

    @j_2("com.alraro.app.ui.reportaccident.REPaymentFragment.deviceUtils")
    public static void injectDeviceUtils(REPaymentFragment fragment, DeviceUtils deviceUtils) {
        fragment.deviceUtils = deviceUtils;
    }
}
