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
public final class HomeSecurityContactDialogActivity_MembersInjector implements g_2<HomeSecurityContactDialogActivity> {
    public final c_2<UserManager> appUserInstanceProvider;
    public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;
    public final c_2<DataRepository> dataRepositoryProvider;
    public final c_2<DeviceUtils> deviceUtilsProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final c_2<NavigationManager> navigationManagerProvider;

    /**
     * Arguments are taken in this fixed order. Each has a distinct type, so passing them in the
     * wrong order fails to compile.
     */
    public HomeSecurityContactDialogActivity_MembersInjector(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<DeviceUtils> deviceUtilsProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appUserInstanceProvider = appUserInstanceProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    public static g_2<HomeSecurityContactDialogActivity> create(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<DeviceUtils> deviceUtilsProvider) {
        return new HomeSecurityContactDialogActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider);
    }

    /**
     * Static, so deviceUtils can be set without an injector instance.
     */
    @ay.j_2("com.alraro.app.ui.amna.HomeSecurityContactDialogActivity.deviceUtils")
    public static void injectDeviceUtils(HomeSecurityContactDialogActivity homeSecurityContactDialogActivity, DeviceUtils deviceUtils) {
        homeSecurityContactDialogActivity.deviceUtils = deviceUtils;
    }

    @Override
    public void injectMembers(HomeSecurityContactDialogActivity homeSecurityContactDialogActivity) {
        ActivityMembersInjector.injectActivityDetectionUtils(homeSecurityContactDialogActivity, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(homeSecurityContactDialogActivity, this.dataRepositoryProvider.get());
        ActivityMembersInjector.injectAppUserInstance(homeSecurityContactDialogActivity, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectDpRequestFactory(homeSecurityContactDialogActivity, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(homeSecurityContactDialogActivity, this.navigationManagerProvider.get());
        injectDeviceUtils(homeSecurityContactDialogActivity, this.deviceUtilsProvider.get());
    }
}
