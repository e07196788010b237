/*
 * Fills the injected fields of DriveModeRoutesActivity from six providers. injectMembers calls get
 * on each provider once per call, in a fixed order; five values go through the shared
 * ActivityMembersInjector helpers, and appInstance is set through this class's static method. Two
 * providers have type UserManager, and the two fields share one object only if both providers
 * return it.
 */
package app.drivemode.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import base.ActivityMembersInjector;
import com.alraro.app.UserManager;
import com.alraro.app.ui.drivemode.activities.DriveModeRoutesActivity;
import com.alraro.app.utils.NavigationManager;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds the providers only; injection happens each time injectMembers is called.
 */
@DaggerGenerated
@QualifierMetadata
public final class DriveModeRoutesActivityInjector implements MembersInjector<DriveModeRoutesActivity> {
    public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

    public final Provider<DataRepository> dataRepositoryProvider;

    public final Provider<UserManager> appUserInstanceProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final Provider<NavigationManager> navigationManagerProvider;
    /**
     * A second UserManager provider, used only for appInstance.
     */
    public final Provider<UserManager> appInstanceProvider;

    /**
     * The two UserManager arguments share a type, so swapping them compiles yet sends each value
     * to the wrong field.
     */
    public DriveModeRoutesActivityInjector(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<NavigationManager> navigationManagerProvider, Provider<UserManager> appInstanceProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appUserInstanceProvider = appUserInstanceProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.appInstanceProvider = appInstanceProvider;
    }

    /**
     * Returns a new injector for these providers on every call.
     */
    public static MembersInjector<DriveModeRoutesActivity> create(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<NavigationManager> navigationManagerProvider, Provider<UserManager> appInstanceProvider) {
        return new DriveModeRoutesActivityInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, appInstanceProvider);
    }

    @Override
    public void injectMembers(DriveModeRoutesActivity instance) {
        ActivityMembersInjector.injectActivityDetectionUtils(instance, this.activityDetectionUtilsProvider.get());
        ActivityMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider.get());
        ActivityMembersInjector.injectUserManager(instance, this.appUserInstanceProvider.get());
        ActivityMembersInjector.injectServicesAdapterFactory(instance, this.dpRequestFactoryProvider.get());
        ActivityMembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        // Set after the shared helpers, so appInstance is the last field written.
        injectAppInstance(instance, this.appInstanceProvider.get());
    }

    /**
     * The annotation records the full name of the field written below.
     */
    @InjectedFieldSignature("com.alraro.app.ui.drivemode.activities.DriveModeRoutesActivity.appInstance")
    public static void injectAppInstance(DriveModeRoutesActivity instance, UserManager appInstance) {
        // Assigned directly, so the field must be public, because the activity is in another
        // package.
        instance.appInstance = appInstance;
    }
}
