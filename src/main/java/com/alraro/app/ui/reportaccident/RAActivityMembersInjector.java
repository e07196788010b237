package com.alraro.app.ui.reportaccident;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import detection.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import app.endpoints.ServicesAdapterFactory;

import base.ActivityMembersInjector;

import location.LocationUtils;

import repository.DataRepository;

import tz.c_2;

import ww.g_2;

/**
 * Fills RAActivity's seven injected fields. Five go through base-class helpers and two are
 * RAActivity's own.
 */
@e_2
@r_2
public final class RAActivityMembersInjector implements g_2<RAActivity> {
    public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;
    public final c_2<UserManager> appUserInstanceProvider;
    public final c_2<DataRepository> dataRepositoryProvider;
    public final c_2<DeviceUtils> deviceUtilsProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final c_2<LocationUtils> locationUtilsProvider;
    public final c_2<NavigationManager> navigationManagerProvider;

    /**
     * Parameters follow the order create uses, not the order the fields are declared. Both methods
     * must stay in step.
     */
    public RAActivityMembersInjector(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<LocationUtils> locationUtilsProvider, c_2<DeviceUtils> deviceUtilsProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appUserInstanceProvider = appUserInstanceProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.locationUtilsProvider = locationUtilsProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    public static g_2<RAActivity> create(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<LocationUtils> locationUtilsProvider, c_2<DeviceUtils> deviceUtilsProvider) {
        return new RAActivityMembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, locationUtilsProvider, deviceUtilsProvider);
    }

    @Override
    public void injectMembers(RAActivity activity) {
        // Each provider's get runs once per injection, in this order. Base-class fields are set
        // before RAActivity's own two.
        ActivityMembersInjector.injectActivityDetectionUtils(activity, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(activity, this.dataRepositoryProvider.get());
        ActivityMembersInjector.injectUserManager(activity, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectDpRequestFactory(activity, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(activity, this.navigationManagerProvider.get());
        injectLocationUtils(activity, this.locationUtilsProvider.get());
        injectDeviceUtils(activity, this.deviceUtilsProvider.get());
    }

    /**
     * A direct field write, so RAActivity.locationUtils must stay visible to this class and not
     * private.
     */
    @j_2("com.alraro.app.ui.reportaccident.RAActivity.locationUtils")
    public static void injectLocationUtils(RAActivity activity, LocationUtils locationUtils) {
        activity.locationUtils = locationUtils;
    }

    /**
     * A direct field write, so RAActivity.deviceUtils must stay visible to this class and not
     * private.
     */
    @j_2("com.alraro.app.ui.reportaccident.RAActivity.deviceUtils")
    public static void injectDeviceUtils(RAActivity activity, DeviceUtils deviceUtils) {
        activity.deviceUtils = deviceUtils;
    }
}
