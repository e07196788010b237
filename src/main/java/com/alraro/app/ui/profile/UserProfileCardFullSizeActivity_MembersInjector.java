/*
 * Fills the DeviceUtils and ResourceUtils fields of a UserProfileCardFullSizeActivity. Both fields
 * are declared on the activity itself and are written by this class's own static setters, with no
 * base-class injector involved.
 */
package com.alraro.app.ui.profile;

import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileCardFullSizeActivity_MembersInjector implements MembersInjector<UserProfileCardFullSizeActivity> {
  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public UserProfileCardFullSizeActivity_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ResourceUtils> resourceUtilsProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  public static MembersInjector<UserProfileCardFullSizeActivity> create(
      Provider<DeviceUtils> deviceUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    return new UserProfileCardFullSizeActivity_MembersInjector(deviceUtilsProvider, resourceUtilsProvider);
  }

  /**
   * Sets two fields, one get() call per provider, in constructor order.
   */
  @Override
  public void injectMembers(UserProfileCardFullSizeActivity instance) {
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * Writes the activity's own deviceUtils field, not a base-class field as the fragment injectors
   * do.
   */
  public static void injectDeviceUtils(UserProfileCardFullSizeActivity instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * Direct assignment with no check; a null argument leaves resourceUtils null.
   */
  public static void injectResourceUtils(UserProfileCardFullSizeActivity instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }
}
