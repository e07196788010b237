package app.drivemode.inject;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import base.ActivityMembersInjector;
import com.alraro.app.UserManager;
import com.alraro.app.ui.drivemode.activities.DriveModeRoutesActivity;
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
public final class DriveModeRoutesActivityInjector implements g_2<DriveModeRoutesActivity> {
    public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;

    public final c_2<DataRepository> dataRepositoryProvider;

    public final c_2<UserManager> appUserInstanceProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final c_2<NavigationManager> navigationManagerProvider;
    public final c_2<UserManager> appInstanceProvider;

    public DriveModeRoutesActivityInjector(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<UserManager> appInstanceProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appUserInstanceProvider = appUserInstanceProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.appInstanceProvider = appInstanceProvider;
    }

    public static g_2<DriveModeRoutesActivity> create(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider, c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<NavigationManager> navigationManagerProvider, c_2<UserManager> appInstanceProvider) {
        return new DriveModeRoutesActivityInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, appInstanceProvider);
    }

    @Override
    public void injectMembers(DriveModeRoutesActivity instance) {
        // The first five values go through the shared ActivityMembersInjector and appInstance is
        // set last. Both UserManager arguments share a type, so swapping them still compiles.
        ActivityMembersInjector.injectActivityDetectionUtils(instance, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider.get());
        ActivityMembersInjector.injectUserManager(instance, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectServicesAdapterFactory(instance, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        injectAppInstance(instance, this.appInstanceProvider.get());
    }

    /**
     * The annotation string names the same field assigned below, so keep the two in step if it is
     * renamed.
     */
    @j_2("com.alraro.app.ui.drivemode.activities.DriveModeRoutesActivity.appInstance")
    public static void injectAppInstance(DriveModeRoutesActivity instance, UserManager appInstance) {
        instance.appInstance = appInstance;
    }
}
