package app.drivemode.inject;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import base.ActivityMembersInjector;
import com.alraro.app.UserManager;
import com.alraro.app.ui.drivemode.activities.DriveModeSelectedRouteActivity;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;
import detection.ActivityDetectionUtils;
import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import tz.c_2;

import ww.g_2;

/**
 * Sets the activity's fields from the values held in the fields below. Constructor and create take
 * them in the same order.
 */
@e_2
@r_2
public final class DriveModeSelectedRouteActivityInjector implements g_2<DriveModeSelectedRouteActivity> {
    public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;

    public final c_2<DataRepository> dataRepositoryProvider;

    public final c_2<UserManager> appUserInstanceProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final c_2<NavigationManager> navigationManagerProvider;
    public final c_2<DeviceUtils> deviceUtilsProvider;

    public DriveModeSelectedRouteActivityInjector(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<DeviceUtils> deviceUtilsProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appUserInstanceProvider = appUserInstanceProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    public static g_2<DriveModeSelectedRouteActivity> create(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<DeviceUtils> deviceUtilsProvider) {
        return new DriveModeSelectedRouteActivityInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider);
    }

    @Override
    public void injectMembers(DriveModeSelectedRouteActivity instance) {
        // The first five values go through the shared ActivityMembersInjector. Only deviceUtils is
        // assigned by this class, and each value is fetched with get() at injection time.
        ActivityMembersInjector.injectActivityDetectionUtils(instance, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider.get());
        ActivityMembersInjector.injectUserManager(instance, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectServicesAdapterFactory(instance, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
    }

    /**
     * The annotation string names the same field assigned below, so keep the two in step if it is
     * renamed.
     */
    @j_2("com.alraro.app.ui.drivemode.activities.DriveModeSelectedRouteActivity.deviceUtils")
    public static void injectDeviceUtils(DriveModeSelectedRouteActivity instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }
}
