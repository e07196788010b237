/*
 * Dagger members injector for GMSalesHistoryFilterDialog. It stores a DataRepository provider and
 * a DeviceUtils provider; each injectMembers call takes a value from both and places them in the
 * dialog, the repository by way of BaseDialogFragment_MembersInjector and deviceUtils by direct
 * assignment in the static helper.
 */
package app.selnorel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.customviews.dialogs.GMSalesHistoryFilterDialog;
import com.alraro.app.utils.DeviceUtils;

import repository.DataRepository;

import base.BaseDialogFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class GMSalesHistoryFilterDialogMembersInjector implements MembersInjector<GMSalesHistoryFilterDialog> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public GMSalesHistoryFilterDialogMembersInjector(
      Provider<DataRepository> dataRepositoryProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Static factory mirroring the constructor, with no extra logic.
   */
  public static MembersInjector<GMSalesHistoryFilterDialog> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new GMSalesHistoryFilterDialogMembersInjector(dataRepositoryProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(GMSalesHistoryFilterDialog instance) {
    // The inherited field is filled first and the dialog's own field second; a throwing provider
    // halts the remaining steps.
    BaseDialogFragment_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Static helper writing the single annotated field, usable without an injector instance.
   */
  @InjectedFieldSignature("com.alraro.app.customviews.dialogs.GMSalesHistoryFilterDialog.deviceUtils")
  public static void injectDeviceUtils(GMSalesHistoryFilterDialog instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
