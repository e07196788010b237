/*
 * Fills the dependency fields of an AMNAPoliceEyeActivity from seven Providers held by one
 * injector instance. The constructor and create take the providers in one fixed order and store
 * each one. injectMembers asks every provider for a value on each call. It routes the five fields
 * shared by activities through ActivityMembersInjector, and the two fields this activity declares,
 * deviceUtils and locationUtils, through this class's own static setters. Compared with the
 * payment screen's injector, the only addition is the LocationUtils provider and its setter; the
 * rest of the wiring is the same.
 */
package com.alraro.app.ui.amna;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.alraro.app.UserManager;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import base.ActivityMembersInjector;

import com.alraro.app.utils.LocationUtils;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AMNAPoliceEyeActivity_MembersInjector implements MembersInjector<AMNAPoliceEyeActivity> {
    public final Provider<UserManager> appUserInstanceProvider;
    public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<DeviceUtils> deviceUtilsProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final Provider<LocationUtils> locationUtilsProvider;
    public final Provider<NavigationManager> navigationManagerProvider;

    /**
     * create forwards providers in this parameter order, which differs from the field order above.
     * LocationUtils comes last.
     */
    public AMNAPoliceEyeActivity_MembersInjector(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<NavigationManager> navigationManagerProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<LocationUtils> locationUtilsProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appUserInstanceProvider = appUserInstanceProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.locationUtilsProvider = locationUtilsProvider;
    }

    public static MembersInjector<AMNAPoliceEyeActivity> create(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<NavigationManager> navigationManagerProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<LocationUtils> locationUtilsProvider) {
        return new AMNAPoliceEyeActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider, locationUtilsProvider);
    }

    /**
     * The string must name the real field on AMNAPoliceEyeActivity; a rename has to be mirrored
     * here and in the assignment.
     */
    @dagger.internal.InjectedFieldSignature("com.alraro.app.ui.amna.AMNAPoliceEyeActivity.deviceUtils")
    public static void injectDeviceUtils(AMNAPoliceEyeActivity instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    /**
     * Static and public, so a caller that already holds a LocationUtils can set just this field
     * without going through the providers.
     */
    @dagger.internal.InjectedFieldSignature("com.alraro.app.ui.amna.AMNAPoliceEyeActivity.locationUtils")
    public static void injectLocationUtils(AMNAPoliceEyeActivity instance, LocationUtils locationUtils) {
        instance.locationUtils = locationUtils;
    }

    @Override
    public void injectMembers(AMNAPoliceEyeActivity instance) {
        // The shared base fields are set first, then the two fields declared on this activity.
        // Every get() runs again on each injectMembers call.
        ActivityMembersInjector.injectActivityDetectionUtils(instance, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider.get());
        ActivityMembersInjector.injectAppUserInstance(instance, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectDpRequestFactory(instance, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
        // locationUtils is assigned last; no step above reads it, so moving it would not change
        // the result.
        injectLocationUtils(instance, this.locationUtilsProvider.get());
    }
}
