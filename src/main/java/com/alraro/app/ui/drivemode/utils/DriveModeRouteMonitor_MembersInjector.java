/*
 * Injects a DriveModeRouteMonitor's DriveModeAPIHelper and AppPreferencesHelper fields from two
 * stored Dagger providers. injectMembers asks each provider for one value, the API helper first,
 * and hands it to a static setter that assigns the monitor's field directly. The setters are
 * public, so either field can also be set without a provider.
 */
package com.alraro.app.ui.drivemode.utils;

import com.alraro.app.data.local.prefs.AppPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveModeRouteMonitor_MembersInjector implements MembersInjector<DriveModeRouteMonitor> {
    public final Provider<DriveModeAPIHelper> driveModeAPIHelperProvider;

    public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    public DriveModeRouteMonitor_MembersInjector(
            Provider<DriveModeAPIHelper> driveModeAPIHelperProvider,
            Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
        this.driveModeAPIHelperProvider = driveModeAPIHelperProvider;
        this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    }

    public static MembersInjector<DriveModeRouteMonitor> create(
            Provider<DriveModeAPIHelper> driveModeAPIHelperProvider,
            Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
        return new DriveModeRouteMonitor_MembersInjector(driveModeAPIHelperProvider, appPreferencesHelperProvider);
    }

    @Override
    public void injectMembers(DriveModeRouteMonitor instance) {
        // When the API helper binding is unscoped, this get() builds a separate helper for this
        // monitor, so the monitor does not share it with DriveModeService.
        injectDriveModeAPIHelper(instance, driveModeAPIHelperProvider.get());
        injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    }

    /**
     * Replaces whatever helper the monitor held; later calls on the monitor then go through the
     * new one.
     */
    public static void injectDriveModeAPIHelper(DriveModeRouteMonitor instance,
            DriveModeAPIHelper driveModeAPIHelper) {
        instance.driveModeAPIHelper = driveModeAPIHelper;
    }

    public static void injectAppPreferencesHelper(DriveModeRouteMonitor instance,
            AppPreferencesHelper appPreferencesHelper) {
        instance.appPreferencesHelper = appPreferencesHelper;
    }
}
