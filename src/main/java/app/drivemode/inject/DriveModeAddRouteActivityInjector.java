package app.drivemode.inject;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import base.ActivityMembersInjector;
import com.alraro.app.UserManager;
import com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;
import com.alraro.app.utils.SuggestionsManager;
import detection.ActivityDetectionUtils;
import app.endpoints.ServicesAdapterFactory;
import location.LocationUtils;

import repository.DataRepository;

import tz.c_2;

import ww.g_2;

/**
 * Sets the activity's fields from the values held in the fields below. Constructor and create take
 * them in the same order, and two separate UserManager sources are kept.
 */
@e_2
@r_2
public final class DriveModeAddRouteActivityInjector implements g_2<DriveModeAddRouteActivity> {
    public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;

    public final c_2<DataRepository> dataRepositoryProvider;

    public final c_2<UserManager> appUserInstanceProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final c_2<NavigationManager> navigationManagerProvider;
    public final c_2<DeviceUtils> deviceUtilsProvider;
    public final c_2<SuggestionsManager> suggestionsManagerProvider;
    public final c_2<LocationUtils> locationUtilsProvider;
    public final c_2<UserManager> appInstanceProvider;

    public DriveModeAddRouteActivityInjector(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<DeviceUtils> deviceUtilsProvider, c_2<SuggestionsManager> suggestionsManagerProvider, c_2<LocationUtils> locationUtilsProvider, c_2<UserManager> appInstanceProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appUserInstanceProvider = appUserInstanceProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.suggestionsManagerProvider = suggestionsManagerProvider;
        this.locationUtilsProvider = locationUtilsProvider;
        this.appInstanceProvider = appInstanceProvider;
    }

    public static g_2<DriveModeAddRouteActivity> create(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<DeviceUtils> deviceUtilsProvider, c_2<SuggestionsManager> suggestionsManagerProvider, c_2<LocationUtils> locationUtilsProvider, c_2<UserManager> appInstanceProvider) {
        return new DriveModeAddRouteActivityInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider, suggestionsManagerProvider, locationUtilsProvider, appInstanceProvider);
    }

    @Override
    public void injectMembers(DriveModeAddRouteActivity instance) {
        // Each value is fetched with get() at injection time. The first five go through the shared
        // ActivityMembersInjector, and the rest are assigned by the static methods of this class.
        ActivityMembersInjector.injectActivityDetectionUtils(instance, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider.get());
        // appUserInstanceProvider feeds the shared UserManager field. appInstanceProvider, of the
        // same type, feeds the activity's own appInstance at the end. Swapping the two constructor
        // arguments would still compile.
        ActivityMembersInjector.injectUserManager(instance, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectServicesAdapterFactory(instance, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
        injectSuggestionsManager(instance, this.suggestionsManagerProvider.get());
        injectLocationUtils(instance, this.locationUtilsProvider.get());
        injectAppInstance(instance, this.appInstanceProvider.get());
    }

    /**
     * The annotation string names the same field assigned below, so keep the two in step if the
     * field is renamed.
     */
    @j_2("com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity.appInstance")
    public static void injectAppInstance(DriveModeAddRouteActivity instance, UserManager appInstance) {
        instance.appInstance = appInstance;
    }

    @j_2("com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity.deviceUtils")
    public static void injectDeviceUtils(DriveModeAddRouteActivity instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    @j_2("com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity.locationUtils")
    public static void injectLocationUtils(DriveModeAddRouteActivity instance, LocationUtils locationUtils) {
        instance.locationUtils = locationUtils;
    }

    @j_2("com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity.suggestionsManager")
    public static void injectSuggestionsManager(DriveModeAddRouteActivity instance, SuggestionsManager suggestionsManager) {
        instance.suggestionsManager = suggestionsManager;
    }
}
