/*
 * Fills the injected fields of DriveModeAddRouteActivity from nine providers. injectMembers calls
 * get on each provider once per call in a fixed order: five values go through the shared
 * ActivityMembersInjector helpers, and the other four through this class's static setters. Two
 * providers have type UserManager; one feeds the shared user manager helper and the other the
 * activity's appInstance field. They give the same object only if both providers return it.
 */
package app.drivemode.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import base.ActivityMembersInjector;
import com.alraro.app.UserManager;
import com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;
import com.alraro.app.utils.SuggestionsManager;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import app.endpoints.ServicesAdapterFactory;
import com.alraro.app.utils.LocationUtils;

import repository.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds the providers; values are fetched afresh on every injectMembers call, never cached here.
 */
@DaggerGenerated
@QualifierMetadata
public final class DriveModeAddRouteActivityInjector implements MembersInjector<DriveModeAddRouteActivity> {
    public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

    public final Provider<DataRepository> dataRepositoryProvider;

    public final Provider<UserManager> appUserInstanceProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final Provider<NavigationManager> navigationManagerProvider;
    public final Provider<DeviceUtils> deviceUtilsProvider;
    public final Provider<SuggestionsManager> suggestionsManagerProvider;
    public final Provider<LocationUtils> locationUtilsProvider;
    /**
     * A second UserManager provider, separate from appUserInstanceProvider; its value goes only to
     * appInstance.
     */
    public final Provider<UserManager> appInstanceProvider;

    /**
     * Argument order matters: swapping the two UserManager providers still compiles but sends each
     * value to the other field.
     */
    public DriveModeAddRouteActivityInjector(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<NavigationManager> navigationManagerProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<SuggestionsManager> suggestionsManagerProvider, Provider<LocationUtils> locationUtilsProvider, Provider<UserManager> appInstanceProvider) {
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

    /**
     * Each call returns a new injector sharing the given providers.
     */
    public static MembersInjector<DriveModeAddRouteActivity> create(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<NavigationManager> navigationManagerProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<SuggestionsManager> suggestionsManagerProvider, Provider<LocationUtils> locationUtilsProvider, Provider<UserManager> appInstanceProvider) {
        return new DriveModeAddRouteActivityInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider, suggestionsManagerProvider, locationUtilsProvider, appInstanceProvider);
    }

    @Override
    public void injectMembers(DriveModeAddRouteActivity instance) {
        // Shared helpers run first, then this activity's own four fields.
        ActivityMembersInjector.injectActivityDetectionUtils(instance, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider.get());
        ActivityMembersInjector.injectUserManager(instance, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectServicesAdapterFactory(instance, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
        injectSuggestionsManager(instance, this.suggestionsManagerProvider.get());
        injectLocationUtils(instance, this.locationUtilsProvider.get());
        // appInstance is set last, after the shared helper has already stored the other user
        // manager.
        injectAppInstance(instance, this.appInstanceProvider.get());
    }

    /**
     * The annotation names the exact field this setter writes.
     */
    @InjectedFieldSignature("com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity.appInstance")
    public static void injectAppInstance(DriveModeAddRouteActivity instance, UserManager appInstance) {
        // Direct assignment needs a public field, since the activity is in another package.
        instance.appInstance = appInstance;
    }

    @InjectedFieldSignature("com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity.deviceUtils")
    public static void injectDeviceUtils(DriveModeAddRouteActivity instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    @InjectedFieldSignature("com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity.locationUtils")
    public static void injectLocationUtils(DriveModeAddRouteActivity instance, LocationUtils locationUtils) {
        instance.locationUtils = locationUtils;
    }

    @InjectedFieldSignature("com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity.suggestionsManager")
    public static void injectSuggestionsManager(DriveModeAddRouteActivity instance, SuggestionsManager suggestionsManager) {
        // The value is stored unchecked, null included.
        instance.suggestionsManager = suggestionsManager;
    }
}
