/*
 * Gives an AmnaVisualizerView its ResourceUtils and DeviceUtils by reading two Providers and
 * assigning the view's fields directly. No shared base helper is involved here, unlike the
 * activity injectors. Both fields are declared on the view itself, and each has its own static
 * setter that injectMembers calls.
 */
package com.alraro.app.ui.amna;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AmnaVisualizerView_MembersInjector implements MembersInjector<AmnaVisualizerView> {
    public final Provider<DeviceUtils> deviceUtilsProvider;
    public final Provider<ResourceUtils> resourceUtilsProvider;

    public AmnaVisualizerView_MembersInjector(Provider<ResourceUtils> resourceUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    public static MembersInjector<AmnaVisualizerView> create(Provider<ResourceUtils> resourceUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        return new AmnaVisualizerView_MembersInjector(resourceUtilsProvider, deviceUtilsProvider);
    }

    /**
     * The annotation string identifies the field being written and must stay in step with the
     * view's field name.
     */
    @dagger.internal.InjectedFieldSignature("com.alraro.app.ui.amna.AmnaVisualizerView.deviceUtils")
    public static void injectDeviceUtils(AmnaVisualizerView amnaVisualizerView, DeviceUtils deviceUtils) {
        amnaVisualizerView.deviceUtils = deviceUtils;
    }

    @dagger.internal.InjectedFieldSignature("com.alraro.app.ui.amna.AmnaVisualizerView.resourceUtils")
    public static void injectResourceUtils(AmnaVisualizerView amnaVisualizerView, ResourceUtils resourceUtils) {
        amnaVisualizerView.resourceUtils = resourceUtils;
    }

    @Override
    public void injectMembers(AmnaVisualizerView amnaVisualizerView) {
        // resourceUtils goes first, as in the constructor. The two assignments are independent,
        // and every call reads both providers again.
        injectResourceUtils(amnaVisualizerView, this.resourceUtilsProvider.get());
        injectDeviceUtils(amnaVisualizerView, this.deviceUtilsProvider.get());
    }
}
