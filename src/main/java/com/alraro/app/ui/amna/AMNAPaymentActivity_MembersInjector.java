package com.alraro.app.ui.amna;

import ay.e_2;
import ay.r_2;

import com.alraro.app.UserManager;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import detection.ActivityDetectionUtils;

import injection.ActivityMembersInjector;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import tz.c_2;

import ww.g_2;

@e_2
@r_2
public final class AMNAPaymentActivity_MembersInjector implements g_2<AMNAPaymentActivity> {
    public final c_2<UserManager> appUserInstanceProvider;
    public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;
    public final c_2<DataRepository> dataRepositoryProvider;
    public final c_2<DeviceUtils> deviceUtilsProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final c_2<NavigationManager> navigationManagerProvider;

    /**
     * Parameter order differs from the field order. The types are all distinct, so any mismatch is
     * a compile error.
     */
    public AMNAPaymentActivity_MembersInjector(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<DeviceUtils> deviceUtilsProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appUserInstanceProvider = appUserInstanceProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    public static g_2<AMNAPaymentActivity> create(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<DeviceUtils> deviceUtilsProvider) {
        return new AMNAPaymentActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider);
    }

    /**
     * Static, so deviceUtils can be written onto an instance without building the injector.
     */
    @ay.j_2("com.alraro.app.ui.amna.AMNAPaymentActivity.deviceUtils")
    public static void injectDeviceUtils(AMNAPaymentActivity instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    @Override
    public void injectMembers(AMNAPaymentActivity instance) {
        ActivityMembersInjector.injectActivityDetectionUtils(instance, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider.get());
        ActivityMembersInjector.injectAppUserInstance(instance, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectDpRequestFactory(instance, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
    }
}
