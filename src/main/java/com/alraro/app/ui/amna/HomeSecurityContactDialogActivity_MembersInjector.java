/*
 * Fills the dependency fields of a HomeSecurityContactDialogActivity from six Providers kept by
 * one injector instance. The constructor and the static create method receive the providers in the
 * same order and store each one. injectMembers asks every provider for a value on each call. It
 * sends the five fields common to activities through ActivityMembersInjector and sets deviceUtils,
 * the one field this activity declares, through injectDeviceUtils. Because nothing is cached,
 * whether values are shared between injections depends on each Provider's scope. The wiring
 * matches the payment activity's injector field for field.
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
public final class HomeSecurityContactDialogActivity_MembersInjector implements MembersInjector<HomeSecurityContactDialogActivity> {
    public final Provider<UserManager> appUserInstanceProvider;
    public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<DeviceUtils> deviceUtilsProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final Provider<NavigationManager> navigationManagerProvider;

    /**
     * The parameter order here differs from the field order above; create passes the providers
     * through in this same order.
     */
    public HomeSecurityContactDialogActivity_MembersInjector(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<NavigationManager> navigationManagerProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appUserInstanceProvider = appUserInstanceProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    /**
     * Returns the injector through the MembersInjector interface, so callers see only
     * injectMembers and the static setters.
     */
    public static MembersInjector<HomeSecurityContactDialogActivity> create(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<NavigationManager> navigationManagerProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        return new HomeSecurityContactDialogActivity_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider);
    }

    /**
     * The string records which field is written; a rename of
     * HomeSecurityContactDialogActivity.deviceUtils must be reflected here and in the assignment.
     */
    @dagger.internal.InjectedFieldSignature("com.alraro.app.ui.amna.HomeSecurityContactDialogActivity.deviceUtils")
    public static void injectDeviceUtils(HomeSecurityContactDialogActivity homeSecurityContactDialogActivity, DeviceUtils deviceUtils) {
        homeSecurityContactDialogActivity.deviceUtils = deviceUtils;
    }

    @Override
    public void injectMembers(HomeSecurityContactDialogActivity homeSecurityContactDialogActivity) {
        // Inherited fields are set before deviceUtils. Each get() runs again every time, so
        // repeated calls can replace earlier values with new ones.
        ActivityMembersInjector.injectActivityDetectionUtils(homeSecurityContactDialogActivity, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(homeSecurityContactDialogActivity, this.dataRepositoryProvider.get());
        ActivityMembersInjector.injectAppUserInstance(homeSecurityContactDialogActivity, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectDpRequestFactory(homeSecurityContactDialogActivity, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(homeSecurityContactDialogActivity, this.navigationManagerProvider.get());
        // deviceUtils is assigned last. No step above reads it, so its position does not affect
        // the other fields.
        injectDeviceUtils(homeSecurityContactDialogActivity, this.deviceUtilsProvider.get());
    }
}
