/*
 * Fills the injectable fields of an FPFavoritesDialog from two Dagger providers that the injector
 * keeps for its whole lifetime. injectMembers first puts a DeviceUtils into the field declared on
 * the base dialog, using BaseDialog_MembersInjector. It then puts an AppInstance into the dialog's
 * own field through injectAppInstance.
 */
package com.alraro.app.ui.finepayment.dialogs;

import com.alraro.app.AppInstance;
import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPFavoritesDialog_MembersInjector implements MembersInjector<FPFavoritesDialog> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<AppInstance> appInstanceProvider;

  public FPFavoritesDialog_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<AppInstance> appInstanceProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.appInstanceProvider = appInstanceProvider;
  }

  public static MembersInjector<FPFavoritesDialog> create(
      Provider<DeviceUtils> mDeviceUtilsProvider, Provider<AppInstance> appInstanceProvider) {
    return new FPFavoritesDialog_MembersInjector(mDeviceUtilsProvider, appInstanceProvider);
  }

  @Override
  public void injectMembers(FPFavoritesDialog instance) {
    BaseDialog_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    // The provider is asked again on every injectMembers call, so each dialog gets whatever get()
    // returns at that moment. Nothing checks that value for null before it is stored.
    injectAppInstance(instance, appInstanceProvider.get());
  }

  /**
   * Static, so other code can set this field without an injector instance. It writes the field
   * directly, so the field must stay visible to this package or this assignment stops compiling.
   */
  public static void injectAppInstance(FPFavoritesDialog instance, AppInstance appInstance) {
    instance.appInstance = appInstance;
  }
}
