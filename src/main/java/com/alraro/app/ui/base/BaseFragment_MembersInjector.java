package com.alraro.app.ui.base;

import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects BaseFragment's one field, mDeviceUtils, with a new provider call on every injectMembers.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    public final Provider<DeviceUtils> mDeviceUtilsProvider;

    public BaseFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider) {
        this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    }

    public static MembersInjector<BaseFragment> create(Provider<DeviceUtils> mDeviceUtilsProvider) {
        return new BaseFragment_MembersInjector(mDeviceUtilsProvider);
    }

    /**
     * Assigns directly, so mDeviceUtils must not be private. Null is stored as given.
     */
    public static void injectMDeviceUtils(BaseFragment instance, DeviceUtils mDeviceUtils) {
        instance.mDeviceUtils = mDeviceUtils;
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    }
}
