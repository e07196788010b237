/*
 * Dagger members injector for DiplomaticInquiriesFilterDialog. It holds providers for
 * DataRepository and DeviceUtils; injectMembers asks each provider for a value and writes it into
 * the dialog, routing the repository through BaseDialogFragment_MembersInjector and setting
 * deviceUtils via the static method at the end.
 */
package app.selnorel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.customviews.dialogs.DiplomaticInquiriesFilterDialog;
import com.alraro.app.utils.DeviceUtils;

import repository.DataRepository;

import base.BaseDialogFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class DiplomaticInquiriesFilterDialogMembersInjector implements MembersInjector<DiplomaticInquiriesFilterDialog> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public DiplomaticInquiriesFilterDialogMembersInjector(
      Provider<DataRepository> dataRepositoryProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<DiplomaticInquiriesFilterDialog> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new DiplomaticInquiriesFilterDialogMembersInjector(dataRepositoryProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(DiplomaticInquiriesFilterDialog instance) {
    // The base-class field gets its value first, then this dialog's own field; an exception from
    // either get() leaves later fields unset.
    BaseDialogFragment_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * The annotation records the fully qualified field written here; being static, it needs no
   * injector instance.
   */
  @InjectedFieldSignature("com.alraro.app.customviews.dialogs.DiplomaticInquiriesFilterDialog.deviceUtils")
  public static void injectDeviceUtils(DiplomaticInquiriesFilterDialog instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
