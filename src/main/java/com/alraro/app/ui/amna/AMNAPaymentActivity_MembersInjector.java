/*
 * Fills the dependency fields of an AMNAPaymentActivity from six Providers held by one injector
 * instance. The constructor and the static create method take the providers in the same order and
 * store each one in its field. injectMembers then calls get() on every provider each time it runs.
 * It passes five of the values to the shared ActivityMembersInjector helpers for fields common to
 * activities, and the sixth to injectDeviceUtils for the field this activity declares itself.
 * Nothing is cached here, so whether two injections receive the same object depends on each
 * Provider's own scope.
 */
package com.alraro.app.ui.amna;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.alraro.app.UserManager;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import base.ActivityMembersInjector;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AMNAPaymentActivity_MembersInjector implements MembersInjector<AMNAPaymentActivity> {
    public final Provider<UserManager> appUserInstanceProvider;
    public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<DeviceUtils> deviceUtilsProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final Provider<NavigationManager> navigationManagerProvider;

    /**
     * Parameters come in a different order from the field declarations, and create forwards them
     * in exactly this order.
     */
    public AMNAPaymentActivity_MembersInjector(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<NavigationManager> navigationManagerProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appUserInstanceProvider = appUserInstanceProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    public static MembersInjector<AMNAPaymentActivity> create(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<NavigationManager> navigationManagerProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        return new AMNAPaymentActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider);
    }

    /**
     * The annotation names the target field as a string, so renaming
     * AMNAPaymentActivity.deviceUtils means updating both this string and the assignment below.
     */
    @dagger.internal.InjectedFieldSignature("com.alraro.app.ui.amna.AMNAPaymentActivity.deviceUtils")
    public static void injectDeviceUtils(AMNAPaymentActivity instance, DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    @Override
    public void injectMembers(AMNAPaymentActivity instance) {
        // Base-class fields are set first and deviceUtils last. Each get() may hand back a new
        // object, so running injectMembers twice can replace values set by the first run.
        ActivityMembersInjector.injectActivityDetectionUtils(instance, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider.get());
        ActivityMembersInjector.injectAppUserInstance(instance, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectDpRequestFactory(instance, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
    }
}
