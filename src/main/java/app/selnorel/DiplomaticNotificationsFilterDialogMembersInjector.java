/*
 * Dagger members injector for DiplomaticNotificationsFilterDialog. Two providers are stored at
 * construction; injectMembers calls get() on the DataRepository provider and hands the result to
 * BaseDialogFragment_MembersInjector, then calls get() on the DeviceUtils provider and assigns
 * that value directly to the dialog's deviceUtils field.
 */
package app.selnorel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.customviews.dialogs.DiplomaticNotificationsFilterDialog;
import com.alraro.app.utils.DeviceUtils;

import repository.DataRepository;

import base.BaseDialogFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class DiplomaticNotificationsFilterDialogMembersInjector implements MembersInjector<DiplomaticNotificationsFilterDialog> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public DiplomaticNotificationsFilterDialogMembersInjector(
      Provider<DataRepository> dataRepositoryProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Static factory that does nothing beyond building an injector from the two providers.
   */
  public static MembersInjector<DiplomaticNotificationsFilterDialog> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new DiplomaticNotificationsFilterDialogMembersInjector(dataRepositoryProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(DiplomaticNotificationsFilterDialog instance) {
    // Repository injection through the shared base injector comes before the subclass field, so a
    // failing provider leaves deviceUtils untouched.
    BaseDialogFragment_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Writes the field directly, so deviceUtils must be visible to this class; the annotation names
   * that field.
   */
  @InjectedFieldSignature("com.alraro.app.customviews.dialogs.DiplomaticNotificationsFilterDialog.deviceUtils")
  public static void injectDeviceUtils(DiplomaticNotificationsFilterDialog instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
