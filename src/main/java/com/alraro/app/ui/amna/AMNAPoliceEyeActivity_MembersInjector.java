package com.alraro.app.ui.amna;

import ay.e_2;
import ay.r_2;

import com.alraro.app.UserManager;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import detection.ActivityDetectionUtils;

import injection.ActivityMembersInjector;

import location.LocationUtils;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import tz.c_2;

import ww.g_2;

@e_2
@r_2
public final class AMNAPoliceEyeActivity_MembersInjector implements g_2<AMNAPoliceEyeActivity> {
    public final c_2<UserManager> appUserInstanceProvider;
    public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;
    public final c_2<DataRepository> dataRepositoryProvider;
    public final c_2<DeviceUtils> deviceUtilsProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final c_2<LocationUtils> locationUtilsProvider;
    public final c_2<NavigationManager> navigationManagerProvider;

    /**
     * Takes seven providers in a fixed order, matching create(). Each has a distinct type, so a
     * misordered call does not compile.
     */
    public AMNAPoliceEyeActivity_MembersInjector(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<DeviceUtils> deviceUtilsProvider, c_2<LocationUtils> locationUtilsProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appUserInstanceProvider = appUserInstanceProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.locationUtilsProvider = locationUtilsProvider;
    }

    public static g_2<AMNAPoliceEyeActivity> create(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<DeviceUtils> deviceUtilsProvider, c_2<LocationUtils> locationUtilsProvider) {
        return new AMNAPoliceEyeActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider, locationUtilsProvider);
    }

    /**
     * Static, so deviceUtils can be set on an instance without an injector.
     */
    @ay.j_2("com.alraro.app.ui.amna.AMNAPoliceEyeActivity.deviceUtils")
    public static void injectDeviceUtils(AMNAPoliceEyeActivity instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    /**
     * Static as well. It writes locationUtils, the one field this activity has beyond the shared
     * set.
     */
    @ay.j_2("com.alraro.app.ui.amna.AMNAPoliceEyeActivity.locationUtils")
    public static void injectLocationUtils(AMNAPoliceEyeActivity instance, LocationUtils locationUtils) {
        instance.locationUtils = locationUtils;
    }

    @Override
    public void injectMembers(AMNAPoliceEyeActivity instance) {
        ActivityMembersInjector.injectActivityDetectionUtils(instance, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider.get());
        ActivityMembersInjector.injectAppUserInstance(instance, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectDpRequestFactory(instance, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
        injectLocationUtils(instance, this.locationUtilsProvider.get());
    }
}
