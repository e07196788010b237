package com.alraro.app.mymap;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import base.ActivityMembersInjector;

import com.alraro.app.UserManager;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import detection.ActivityDetectionUtils;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import tz.c_2;

import ww.g_2;

/**
 * Fills an already constructed MapArActivity: the five shared activity members plus deviceUtils.
 * Unlike MapActivity, it gets no BitmapUtils.
 */
@r_2
@e_2
public final class MapArActivityMembersInjector implements g_2<MapArActivity> {
	public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;

	public final c_2<DataRepository> dataRepositoryProvider;

	public final c_2<UserManager> appUserInstanceProvider;

	public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

	public final c_2<NavigationManager> navigationManagerProvider;

	public final c_2<DeviceUtils> deviceUtilsProvider;

	public MapArActivityMembersInjector(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
			c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider,
			c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
			c_2<NavigationManager> navigationManagerProvider, c_2<DeviceUtils> deviceUtilsProvider) {
		this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
		this.dataRepositoryProvider = dataRepositoryProvider;
		this.appUserInstanceProvider = appUserInstanceProvider;
		this.dpRequestFactoryProvider = dpRequestFactoryProvider;
		this.navigationManagerProvider = navigationManagerProvider;
		this.deviceUtilsProvider = deviceUtilsProvider;
	}

	public static g_2<MapArActivity> create(
			c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
			c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider,
			c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
			c_2<NavigationManager> navigationManagerProvider, c_2<DeviceUtils> deviceUtilsProvider) {
		return new MapArActivityMembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, deviceUtilsProvider);
	}

	/**
	 * The shared members are set first through ActivityMembersInjector, then the
	 * MapArActivity-specific field.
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
	 * Writes the field directly, so deviceUtils must stay accessible from this package. The string
	 * must match the field name.
	 */
	@j_2("com.alraro.app.mymap.MapArActivity.deviceUtils")
	public static void injectDeviceUtils(MapArActivity instance, DeviceUtils deviceUtils) {
		instance.deviceUtils = deviceUtils;
	}
}
