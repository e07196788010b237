package com.alraro.app.mymap;

import ay.e_2;
import ay.j_2;
import ay.r_2;

import base.ActivityMembersInjector;

import com.alraro.app.UserManager;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.NavigationManager;

import detection.ActivityDetectionUtils;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import tz.c_2;

import ww.g_2;

/**
 * Fills an already constructed MapActivity. Five shared activity members are set through
 * ActivityMembersInjector, and two MapActivity fields are assigned directly.
 */
@r_2
@e_2
public final class MapActivityMembersInjector implements g_2<MapActivity> {
	public final c_2<ActivityDetectionUtils> activityDetectionUtilsProvider;

	public final c_2<DataRepository> dataRepositoryProvider;

	public final c_2<UserManager> appUserInstanceProvider;

	public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

	public final c_2<NavigationManager> navigationManagerProvider;

	public final c_2<BitmapUtils> bitmapUtilsProvider;

	public final c_2<DeviceUtils> deviceUtilsProvider;

	/**
	 * Takes the same dependencies as MapArActivityMembersInjector plus BitmapUtils.
	 */
	public MapActivityMembersInjector(c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
			c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider,
			c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
			c_2<NavigationManager> navigationManagerProvider, c_2<BitmapUtils> bitmapUtilsProvider,
			c_2<DeviceUtils> deviceUtilsProvider) {
		this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
		this.dataRepositoryProvider = dataRepositoryProvider;
		this.appUserInstanceProvider = appUserInstanceProvider;
		this.dpRequestFactoryProvider = dpRequestFactoryProvider;
		this.navigationManagerProvider = navigationManagerProvider;
		this.bitmapUtilsProvider = bitmapUtilsProvider;
		this.deviceUtilsProvider = deviceUtilsProvider;
	}

	public static g_2<MapActivity> create(
			c_2<ActivityDetectionUtils> activityDetectionUtilsProvider,
			c_2<DataRepository> dataRepositoryProvider, c_2<UserManager> appUserInstanceProvider,
			c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
			c_2<NavigationManager> navigationManagerProvider, c_2<BitmapUtils> bitmapUtilsProvider,
			c_2<DeviceUtils> deviceUtilsProvider) {
		return new MapActivityMembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, bitmapUtilsProvider, deviceUtilsProvider);
	}

	/**
	 * Members are set in a fixed order: the shared ones first, then the MapActivity-specific
	 * fields.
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
	 * Assigns the field directly, so bitmapUtils must stay accessible from this package. The
	 * string must match the field's name if it is renamed.
	 */
	@j_2("com.alraro.app.mymap.MapActivity.bitmapUtils")
	public static void injectBitmapUtils(MapActivity instance, BitmapUtils bitmapUtils) {
		instance.bitmapUtils = bitmapUtils;
	}

	/**
	 * Same rule as injectBitmapUtils: direct field access, and the string must track the field
	 * name.
	 */
	@j_2("com.alraro.app.mymap.MapActivity.deviceUtils")
	public static void injectDeviceUtils(MapActivity instance, DeviceUtils deviceUtils) {
		instance.deviceUtils = deviceUtils;
	}
}
