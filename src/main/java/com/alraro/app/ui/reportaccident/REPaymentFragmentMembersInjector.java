/*
 * Fills the injectable fields of a REPaymentFragment from four providers. injectMembers writes the
 * first two values through BaseFragmentInjector's static setters. It writes the last two through
 * this class's setters for the fragment's own dpRequestFactory and deviceUtils fields. Two
 * providers carry DeviceUtils: mDeviceUtilsProvider feeds BaseFragmentInjector.injectDeviceUtils,
 * deviceUtilsProvider feeds REPaymentFragment.deviceUtils, and each is drawn separately.
 */
package com.alraro.app.ui.reportaccident;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.utils.DeviceUtils;

import repository.DataRepository;

import app.endpoints.ServicesAdapterFactory;

import base.BaseFragmentInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class REPaymentFragmentMembersInjector implements MembersInjector<REPaymentFragment> {
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<DeviceUtils> deviceUtilsProvider;
    /**
     * Both DeviceUtils providers have the same type. Swapping them in the constructor or in create
     * still compiles, and the two fields would get each other's values.
     */
    public final Provider<DeviceUtils> mDeviceUtilsProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public REPaymentFragmentMembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        this.mDeviceUtilsProvider = mDeviceUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    @Override
    public void injectMembers(REPaymentFragment fragment) {
        // Values are taken in call order. Whether the two DeviceUtils draws return one shared
        // object depends on the provider bindings.
        BaseFragmentInjector.injectDeviceUtils(fragment, this.mDeviceUtilsProvider.get());
        BaseFragmentInjector.injectDataRepository(fragment, this.dataRepositoryProvider.get());
        injectDpRequestFactory(fragment, this.dpRequestFactoryProvider.get());
        injectDeviceUtils(fragment, this.deviceUtilsProvider.get());
    }

    public static MembersInjector<REPaymentFragment> create(Provider<DeviceUtils> mDeviceUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        return new REPaymentFragmentMembersInjector(mDeviceUtilsProvider, dataRepositoryProvider, dpRequestFactoryProvider, deviceUtilsProvider);
    }

    /**
     * Direct writes, so these fields must not be private in REPaymentFragment.
     */
    @InjectedFieldSignature("com.alraro.app.ui.reportaccident.REPaymentFragment.dpRequestFactory")
    public static void injectDpRequestFactory(REPaymentFragment fragment, ServicesAdapterFactory servicesAdapterFactory) {
        fragment.dpRequestFactory = servicesAdapterFactory;
    }

    @InjectedFieldSignature("com.alraro.app.ui.reportaccident.REPaymentFragment.deviceUtils")
    public static void injectDeviceUtils(REPaymentFragment fragment, DeviceUtils deviceUtils) {
        fragment.deviceUtils = deviceUtils;
    }
}
