package app.drivemode.inject;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import base.ActivityMembersInjector;
import com.alraro.app.UserManager;
import com.alraro.app.ui.drivemode.activities.DriveModeActivity;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;
import detection.ActivityDetectionUtils;
import app.endpoints.ServicesAdapterFactory;
import location.LocationUtils;

import repository.DataRepository;

import tz.c_2;

import ww.g_2;

/**
 * Sets the activity's fields from the values held in the fields below. Constructor and create take
 * them in the same order.
 */
@e_2
@r_2
public final class DriveModeActivityInjector implements g_2<DriveModeActivity> {
    public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;

    public final c_2<DataRepository> dataRepositoryProvider;

    public final c_2<UserManager> appUserInstanceProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final c_2<NavigationManager> navigationManagerProvider;
    public final c_2<DeviceUtils> deviceUtilsProvider;
    public final c_2<LocationUtils> locationUtilsProvider;

    public DriveModeActivityInjector(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<DeviceUtils> deviceUtilsProvider, c_2<LocationUtils> locationUtilsProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appUserInstanceProvider = appUserInstanceProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.locationUtilsProvider = locationUtilsProvider;
    }

    public static g_2<DriveModeActivity> create(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<DeviceUtils> deviceUtilsProvider, c_2<LocationUtils> locationUtilsProvider) {
        return new DriveModeActivityInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider, locationUtilsProvider);
    }

    @Override
    public void injectMembers(DriveModeActivity instance) {
        // The first five values go through the shared ActivityMembersInjector. deviceUtils and
        // locationUtils are assigned by this class afterwards, and each value is fetched with
        // get() at injection time.
        ActivityMembersInjector.injectActivityDetectionUtils(instance, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider.get());
        ActivityMembersInjector.injectUserManager(instance, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectServicesAdapterFactory(instance, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
        injectLocationUtils(instance, this.locationUtilsProvider.get());
    }

    /**
     * The annotation string names the same field assigned below, so keep the two in step if it is
     * renamed.
     */
    @j_2("com.alraro.app.ui.drivemode.activities.DriveModeActivity.deviceUtils")
    public static void injectDeviceUtils(DriveModeActivity instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    /**
     * Same rule as for deviceUtils: the string must match the field set below.
     */
    @j_2("com.alraro.app.ui.drivemode.activities.DriveModeActivity.locationUtils")
    public static void injectLocationUtils(DriveModeActivity instance, LocationUtils locationUtils) {
        instance.locationUtils = locationUtils;
    }
}
