/*
 * Fills the five injected fields of a DriveModeService: device and resource utilities, the
 * preferences helper, the activity detection utils and the drive mode API helper. A Dagger
 * provider for each is stored at construction. When injectMembers runs, it asks each provider for
 * a value in turn and passes that value to a matching static setter. Each setter writes straight
 * into the service's field.
 */
package com.alraro.app.ui.drivemode.services;

import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.drivemode.utils.DriveModeAPIHelper;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveModeService_MembersInjector implements MembersInjector<DriveModeService> {
    public final Provider<DeviceUtils> deviceUtilsProvider;

    public final Provider<ResourceUtils> resourceUtilsProvider;

    public final Provider<AppPreferencesHelper> preferencesHelperProvider;

    public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

    public final Provider<DriveModeAPIHelper> driveModeAPIHelperProvider;

    /**
     * Each argument is stored as is; the order of the constructor and create parameters must
     * match, since all five are positional and several callers may pass them in sequence.
     */
    public DriveModeService_MembersInjector(
            Provider<DeviceUtils> deviceUtilsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<AppPreferencesHelper> preferencesHelperProvider,
            Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
            Provider<DriveModeAPIHelper> driveModeAPIHelperProvider) {
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.driveModeAPIHelperProvider = driveModeAPIHelperProvider;
    }

    public static MembersInjector<DriveModeService> create(
            Provider<DeviceUtils> deviceUtilsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<AppPreferencesHelper> preferencesHelperProvider,
            Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
            Provider<DriveModeAPIHelper> driveModeAPIHelperProvider) {
        return new DriveModeService_MembersInjector(deviceUtilsProvider, resourceUtilsProvider,
                preferencesHelperProvider, activityDetectionUtilsProvider, driveModeAPIHelperProvider);
    }

    /**
     * Injection runs top to bottom, so if a provider throws, the fields listed before it are
     * already set and the later ones keep their prior values.
     */
    @Override
    public void injectMembers(DriveModeService instance) {
        injectDeviceUtils(instance, deviceUtilsProvider.get());
        injectResourceUtils(instance, resourceUtilsProvider.get());
        injectPreferencesHelper(instance, preferencesHelperProvider.get());
        injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
        injectDriveModeAPIHelper(instance, driveModeAPIHelperProvider.get());
    }

    /**
     * Static setters let tests or other wiring assign a single field without building the whole
     * injector.
     */
    public static void injectDeviceUtils(DriveModeService instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    public static void injectResourceUtils(DriveModeService instance, ResourceUtils resourceUtils) {
        instance.resourceUtils = resourceUtils;
    }

    public static void injectPreferencesHelper(DriveModeService instance,
            AppPreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    public static void injectActivityDetectionUtils(DriveModeService instance,
            ActivityDetectionUtils activityDetectionUtils) {
        instance.activityDetectionUtils = activityDetectionUtils;
    }

    /**
     * The DriveModeAPIHelper passed here may come from DriveModeAPIHelper_Factory, which builds a
     * fresh helper around a DPRequest each time it is asked.
     */
    public static void injectDriveModeAPIHelper(DriveModeService instance,
            DriveModeAPIHelper driveModeAPIHelper) {
        instance.driveModeAPIHelper = driveModeAPIHelper;
    }
}
