/*
 * Dagger members injector for NHPViewReportFilterDialog. Providers for DataRepository and
 * DeviceUtils are kept from construction; injectMembers fetches one value from each and stores
 * them in the dialog, delegating the repository to BaseDialogFragment_MembersInjector and
 * assigning deviceUtils through the static method below.
 */
package app.selnorel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.customviews.dialogs.NHPViewReportFilterDialog;
import com.alraro.app.utils.DeviceUtils;

import repository.DataRepository;

import base.BaseDialogFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class NHPViewReportFilterDialogMembersInjector implements MembersInjector<NHPViewReportFilterDialog> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public NHPViewReportFilterDialogMembersInjector(
      Provider<DataRepository> dataRepositoryProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Static factory that just passes the two providers to the constructor.
   */
  public static MembersInjector<NHPViewReportFilterDialog> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new NHPViewReportFilterDialogMembersInjector(dataRepositoryProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(NHPViewReportFilterDialog instance) {
    // The base dialog's repository field is set before deviceUtils; if get() throws, the later
    // field stays unset.
    BaseDialogFragment_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * The annotation gives the fully qualified field this static helper assigns directly.
   */
  @InjectedFieldSignature("com.alraro.app.customviews.dialogs.NHPViewReportFilterDialog.deviceUtils")
  public static void injectDeviceUtils(NHPViewReportFilterDialog instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
