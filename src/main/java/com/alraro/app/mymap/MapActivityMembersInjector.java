/*
 * Fills the injectable fields of a MapActivity from seven providers. The providers are captured
 * once by the constructor or create, and each injectMembers call asks every provider for a value
 * and writes it into the activity. Five values go through the shared ActivityMembersInjector
 * helpers, which set fields common to activities. The last two are written by this class's own
 * static methods straight into MapActivity's bitmapUtils and deviceUtils fields.
 */
package com.alraro.app.mymap;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import base.ActivityMembersInjector;

import com.alraro.app.UserManager;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MapActivityMembersInjector implements MembersInjector<MapActivity> {
	/**
	 * Providers are stored rather than values, so objects are obtained at injection time; whether
	 * repeated calls return the same object depends on how each provider is bound.
	 */
	public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

	public final Provider<DataRepository> dataRepositoryProvider;

	public final Provider<UserManager> appUserInstanceProvider;

	public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

	public final Provider<NavigationManager> navigationManagerProvider;

	public final Provider<BitmapUtils> bitmapUtilsProvider;

	public final Provider<DeviceUtils> deviceUtilsProvider;

	public MapActivityMembersInjector(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
			Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider,
			Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
			Provider<NavigationManager> navigationManagerProvider, Provider<BitmapUtils> bitmapUtilsProvider,
			Provider<DeviceUtils> deviceUtilsProvider) {
		this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
		this.dataRepositoryProvider = dataRepositoryProvider;
		this.appUserInstanceProvider = appUserInstanceProvider;
		this.dpRequestFactoryProvider = dpRequestFactoryProvider;
		this.navigationManagerProvider = navigationManagerProvider;
		this.bitmapUtilsProvider = bitmapUtilsProvider;
		this.deviceUtilsProvider = deviceUtilsProvider;
	}

	/**
	 * Static entry point that only wraps the constructor, keeping the same parameter order.
	 */
	public static MembersInjector<MapActivity> create(
			Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
			Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appUserInstanceProvider,
			Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
			Provider<NavigationManager> navigationManagerProvider, Provider<BitmapUtils> bitmapUtilsProvider,
			Provider<DeviceUtils> deviceUtilsProvider) {
		return new MapActivityMembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, bitmapUtilsProvider, deviceUtilsProvider);
	}

	/**
	 * Each provider's get() runs once per call, in this order; if any provider throws, the fields
	 * before it are already set and the ones after it stay untouched.
	 */
	@Override
	public void injectMembers(MapActivity instance) {
		ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
		ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
		ActivityMembersInjector.injectUserManager(instance, appUserInstanceProvider.get());
		ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
		ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
		injectBitmapUtils(instance, bitmapUtilsProvider.get());
		injectDeviceUtils(instance, deviceUtilsProvider.get());
	}

	/**
	 * The annotation names the exact field this method writes. The direct assignment needs
	 * MapActivity.bitmapUtils to be visible from this package, so that field cannot be made
	 * private while this method exists.
	 */
	@InjectedFieldSignature("com.alraro.app.mymap.MapActivity.bitmapUtils")
	public static void injectBitmapUtils(MapActivity instance, BitmapUtils bitmapUtils) {
		instance.bitmapUtils = bitmapUtils;
	}

	/**
	 * Same pattern as injectBitmapUtils, writing MapActivity.deviceUtils.
	 */
	@InjectedFieldSignature("com.alraro.app.mymap.MapActivity.deviceUtils")
	public static void injectDeviceUtils(MapActivity instance, DeviceUtils deviceUtils) {
		instance.deviceUtils = deviceUtils;
	}
}
