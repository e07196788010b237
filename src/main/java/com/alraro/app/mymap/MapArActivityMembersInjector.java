/*
 * Fills the injectable fields of a MapArActivity from six providers, held from construction and
 * read on every injectMembers call. Five values pass through the shared ActivityMembersInjector
 * helpers in a fixed order. Only deviceUtils is written by this class, through its static
 * injectDeviceUtils method. Unlike the MapActivity injector there is no bitmapUtils step.
 */
package com.alraro.app.mymap;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import base.ActivityMembersInjector;

import com.alraro.app.UserManager;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MapArActivityMembersInjector implements MembersInjector<MapArActivity> {
	public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

	public final Provider<DataRepository> dataRepositoryProvider;

	public final Provider<UserManager> appUserInstanceProvider;

	public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

	public final Provider<NavigationManager> navigationManagerProvider;

	/**
	 * The only provider whose value this class assigns itself; the other five go to the shared
	 * helpers.
	 */
	public final Provider<DeviceUtils> deviceUtilsProvider;

	public MapArActivityMembersInjector(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
			Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider,
			Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
			Provider<NavigationManager> navigationManagerProvider, Provider<DeviceUtils> deviceUtilsProvider) {
		this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
		this.dataRepositoryProvider = dataRepositoryProvider;
		this.appUserInstanceProvider = appUserInstanceProvider;
		this.dpRequestFactoryProvider = dpRequestFactoryProvider;
		this.navigationManagerProvider = navigationManagerProvider;
		this.deviceUtilsProvider = deviceUtilsProvider;
	}

	/**
	 * Thin static wrapper over the constructor with identical parameter order.
	 */
	public static MembersInjector<MapArActivity> create(
			Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
			Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider,
			Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
			Provider<NavigationManager> navigationManagerProvider, Provider<DeviceUtils> deviceUtilsProvider) {
		return new MapArActivityMembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider);
	}

	/**
	 * Values are fetched from the providers at call time, one get() per field; a failing provider
	 * stops the sequence and leaves later fields unset.
	 */
	@Override
	public void injectMembers(MapArActivity instance) {
		ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
		ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
		ActivityMembersInjector.injectUserManager(instance, appUserInstanceProvider.get());
		ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
		ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
		injectDeviceUtils(instance, deviceUtilsProvider.get());
	}

	/**
	 * The annotation records the target field by its qualified name. The assignment requires
	 * MapArActivity.deviceUtils to be reachable from this package.
	 */
	@InjectedFieldSignature("com.alraro.app.mymap.MapArActivity.deviceUtils")
	public static void injectDeviceUtils(MapArActivity instance, DeviceUtils deviceUtils) {
		instance.deviceUtils = deviceUtils;
	}
}
