package com.alraro.app.ui.amna;

import ay.e_2;
import ay.r_2;

import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import tz.c_2;

import ww.g_2;

@e_2
@r_2
public final class AmnaVisualizerView_MembersInjector implements g_2<AmnaVisualizerView> {
    public final c_2<DeviceUtils> deviceUtilsProvider;
    public final c_2<ResourceUtils> resourceUtilsProvider;

    /**
     * Parameter order is resourceUtils then deviceUtils, the reverse of the field order. The
     * distinct types make a swap fail to compile.
     */
    public AmnaVisualizerView_MembersInjector(c_2<ResourceUtils> resourceUtilsProvider, c_2<DeviceUtils> deviceUtilsProvider) {
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    public static g_2<AmnaVisualizerView> create(c_2<ResourceUtils> resourceUtilsProvider, c_2<DeviceUtils> deviceUtilsProvider) {
        return new AmnaVisualizerView_MembersInjector(resourceUtilsProvider, deviceUtilsProvider);
    }

    @ay.j_2("com.alraro.app.ui.amna.AmnaVisualizerView.deviceUtils")
    public static void injectDeviceUtils(AmnaVisualizerView amnaVisualizerView, DeviceUtils deviceUtils) {
        amnaVisualizerView.deviceUtils = deviceUtils;
    }

    @ay.j_2("com.alraro.app.ui.amna.AmnaVisualizerView.resourceUtils")
    public static void injectResourceUtils(AmnaVisualizerView amnaVisualizerView, ResourceUtils resourceUtils) {
        amnaVisualizerView.resourceUtils = resourceUtils;
    }

    @Override
    public void injectMembers(AmnaVisualizerView amnaVisualizerView) {
        // Each call replaces both fields with fresh provider values.
        injectResourceUtils(amnaVisualizerView, this.resourceUtilsProvider.get());
        injectDeviceUtils(amnaVisualizerView, this.deviceUtilsProvider.get());
    }
}
