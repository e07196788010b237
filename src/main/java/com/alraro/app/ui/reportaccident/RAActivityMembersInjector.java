/*
 * Fills the injectable fields of an RAActivity from seven providers. Each injectMembers call draws
 * one value from every provider. Five values are written through ActivityMembersInjector's static
 * setters. The last two go to RAActivity's own locationUtils and deviceUtils fields through the
 * static setters in this class. The constructor and create take the providers in the same order,
 * which differs from the order in which the fields are declared.
 */
package com.alraro.app.ui.reportaccident;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import app.endpoints.ServicesAdapterFactory;

import base.ActivityMembersInjector;

import com.alraro.app.utils.LocationUtils;

import repository.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class RAActivityMembersInjector implements MembersInjector<RAActivity> {
    public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;
    /**
     * Supplies the UserManager. The provider's name differs from both its type and the
     * injectUserManager setter it feeds.
     */
    public final Provider<UserManager> appUserInstanceProvider;
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<DeviceUtils> deviceUtilsProvider;
    /**
     * Its ServicesAdapterFactory value goes to the injectDpRequestFactory setter.
     */
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final Provider<LocationUtils> locationUtilsProvider;
    public final Provider<NavigationManager> navigationManagerProvider;

    public RAActivityMembersInjector(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<NavigationManager> navigationManagerProvider, Provider<LocationUtils> locationUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appUserInstanceProvider = appUserInstanceProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.locationUtilsProvider = locationUtilsProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    /**
     * Returns a new injector on every call and keeps the constructor's parameter order.
     */
    public static MembersInjector<RAActivity> create(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<NavigationManager> navigationManagerProvider, Provider<LocationUtils> locationUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        return new RAActivityMembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, locationUtilsProvider, deviceUtilsProvider);
    }

    @Override
    public void injectMembers(RAActivity activity) {
        // The five ActivityMembersInjector setters run before this class's own two. Whether each
        // get() returns a new object or a shared one depends on the provider's binding.
        ActivityMembersInjector.injectActivityDetectionUtils(activity, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(activity, this.dataRepositoryProvider.get());
        ActivityMembersInjector.injectUserManager(activity, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectDpRequestFactory(activity, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(activity, this.navigationManagerProvider.get());
        injectLocationUtils(activity, this.locationUtilsProvider.get());
        injectDeviceUtils(activity, this.deviceUtilsProvider.get());
    }

    /**
     * Direct assignment, so RAActivity.locationUtils must not be private. Any value, null
     * included, is stored as given.
     */
    @InjectedFieldSignature("com.alraro.app.ui.reportaccident.RAActivity.locationUtils")
    public static void injectLocationUtils(RAActivity activity, LocationUtils locationUtils) {
        activity.locationUtils = locationUtils;
    }

    /**
     * The same direct write for RAActivity.deviceUtils, the last field that injectMembers fills.
     */
    @InjectedFieldSignature("com.alraro.app.ui.reportaccident.RAActivity.deviceUtils")
    public static void injectDeviceUtils(RAActivity activity, DeviceUtils deviceUtils) {
        activity.deviceUtils = deviceUtils;
    }
}
