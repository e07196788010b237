/*
 * Fills a BaseFragment's data repository and device-utility fields from two providers given at
 * construction. It goes through public static setters that other injectors can call on their own.
 */
package com.alraro.app.ui.base;

import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import repository.DataRepository;

/**
 * Injects BaseFragment's two fields, dataRepository and mDeviceUtils, with a new provider call on
 * every injectMembers.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    public final Provider<DataRepository> dataRepositoryProvider;

    public final Provider<DeviceUtils> mDeviceUtilsProvider;

    public BaseFragment_MembersInjector(Provider<DataRepository> dataRepositoryProvider,
            Provider<DeviceUtils> mDeviceUtilsProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    }

    public static MembersInjector<BaseFragment> create(Provider<DataRepository> dataRepositoryProvider,
            Provider<DeviceUtils> mDeviceUtilsProvider) {
        return new BaseFragment_MembersInjector(dataRepositoryProvider, mDeviceUtilsProvider);
    }

    /**
     * A plain field write with no null check; dataRepository must be non-private in BaseFragment
     * for this assignment to compile.
     */
    public static void injectDataRepository(BaseFragment instance, DataRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }

    public static void injectMDeviceUtils(BaseFragment instance, DeviceUtils mDeviceUtils) {
        instance.mDeviceUtils = mDeviceUtils;
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // The repository is set first, then device utils; if the first provider throws,
        // mDeviceUtils stays unset.
        injectDataRepository(instance, dataRepositoryProvider.get());
        injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    }
}
