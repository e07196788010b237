/*
 * Fills the injected fields of DriveModeSelectedRouteActivity from six providers. injectMembers
 * calls get on each provider once per call, in a fixed order; the first five results go through
 * the shared ActivityMembersInjector helpers, and deviceUtils is set through this class's static
 * method. Whether a value is new or shared depends on the provider.
 */
package app.drivemode.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import base.ActivityMembersInjector;
import com.alraro.app.UserManager;
import com.alraro.app.ui.drivemode.activities.DriveModeSelectedRouteActivity;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds the providers; nothing is resolved until injectMembers runs, and each call resolves all of
 * them again.
 */
@DaggerGenerated
@QualifierMetadata
public final class DriveModeSelectedRouteActivityInjector implements MembersInjector<DriveModeSelectedRouteActivity> {
    public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

    public final Provider<DataRepository> dataRepositoryProvider;

    public final Provider<UserManager> appUserInstanceProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final Provider<NavigationManager> navigationManagerProvider;
    /**
     * The only provider whose value is set by this class itself rather than by a shared helper.
     */
    public final Provider<DeviceUtils> deviceUtilsProvider;

    /**
     * The providers are stored unchecked; a null one fails only when injectMembers calls get on
     * it.
     */
    public DriveModeSelectedRouteActivityInjector(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<NavigationManager> navigationManagerProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appUserInstanceProvider = appUserInstanceProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    /**
     * Each call creates a separate injector around the same providers.
     */
    public static MembersInjector<DriveModeSelectedRouteActivity> create(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<NavigationManager> navigationManagerProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        return new DriveModeSelectedRouteActivityInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider);
    }

    @Override
    public void injectMembers(DriveModeSelectedRouteActivity instance) {
        ActivityMembersInjector.injectActivityDetectionUtils(instance, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider.get());
        ActivityMembersInjector.injectUserManager(instance, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectServicesAdapterFactory(instance, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        // Set last, after the five shared fields.
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
    }

    /**
     * The annotation names the fully qualified field that this setter writes.
     */
    @InjectedFieldSignature("com.alraro.app.ui.drivemode.activities.DriveModeSelectedRouteActivity.deviceUtils")
    public static void injectDeviceUtils(DriveModeSelectedRouteActivity instance, DeviceUtils deviceUtils) {
        // The field is assigned directly, so it must be public, since the activity is in another
        // package.
        instance.deviceUtils = deviceUtils;
    }
}
