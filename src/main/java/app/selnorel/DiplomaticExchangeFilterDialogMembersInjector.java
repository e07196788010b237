/*
 * Dagger members injector for DiplomaticExchangeFilterDialog. It keeps a DataRepository provider
 * and a DeviceUtils provider; injectMembers calls get() on each and stores the results in the
 * dialog, passing the repository to BaseDialogFragment_MembersInjector and assigning deviceUtils
 * through the static helper below.
 */
package app.selnorel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.customviews.dialogs.DiplomaticExchangeFilterDialog;
import com.alraro.app.utils.DeviceUtils;

import repository.DataRepository;

import base.BaseDialogFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class DiplomaticExchangeFilterDialogMembersInjector implements MembersInjector<DiplomaticExchangeFilterDialog> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public DiplomaticExchangeFilterDialogMembersInjector(
      Provider<DataRepository> dataRepositoryProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Static factory that only forwards both providers to the constructor.
   */
  public static MembersInjector<DiplomaticExchangeFilterDialog> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new DiplomaticExchangeFilterDialogMembersInjector(dataRepositoryProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(DiplomaticExchangeFilterDialog instance) {
    // The inherited repository field is set before the dialog's own deviceUtils; if a provider
    // throws in get(), injection stops there.
    BaseDialogFragment_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Static, so the field can be written without an injector instance; the annotation names the
   * exact field assigned.
   */
  @InjectedFieldSignature("com.alraro.app.customviews.dialogs.DiplomaticExchangeFilterDialog.deviceUtils")
  public static void injectDeviceUtils(DiplomaticExchangeFilterDialog instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
