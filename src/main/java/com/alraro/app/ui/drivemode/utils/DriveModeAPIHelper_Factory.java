/*
 * Supplies DriveModeAPIHelper instances to Dagger by building each one around a DPRequest taken
 * from a stored provider. get() delegates to the static newInstance, which is the only place the
 * constructor is called.
 */
package com.alraro.app.ui.drivemode.utils;

import com.alraro.app.connection.DPRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveModeAPIHelper_Factory implements Factory<DriveModeAPIHelper> {
    public final Provider<DPRequest> dpRequestProvider;

    public DriveModeAPIHelper_Factory(Provider<DPRequest> dpRequestProvider) {
        this.dpRequestProvider = dpRequestProvider;
    }

    @Override
    public DriveModeAPIHelper get() {
        // No caching here: every get() builds a new helper and also asks the DPRequest provider
        // again.
        return newInstance(dpRequestProvider.get());
    }

    public static DriveModeAPIHelper_Factory create(Provider<DPRequest> dpRequestProvider) {
        return new DriveModeAPIHelper_Factory(dpRequestProvider);
    }

    /**
     * Static so an existing DPRequest can be wrapped directly, without a provider.
     */
    public static DriveModeAPIHelper newInstance(DPRequest dpRequest) {
        return new DriveModeAPIHelper(dpRequest);
    }
}
