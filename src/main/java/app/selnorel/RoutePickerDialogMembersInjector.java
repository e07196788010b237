/*
 * Dagger members injector for RoutePickerDialog. It stores DataRepository and DeviceUtils
 * providers; injectMembers obtains one value from each and writes them into the dialog, the
 * repository through BaseDialogFragment_MembersInjector and deviceUtils through the static helper
 * below.
 */
package app.selnorel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.customviews.dialogs.RoutePickerDialog;
import com.alraro.app.utils.DeviceUtils;

import repository.DataRepository;

import base.BaseDialogFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class RoutePickerDialogMembersInjector implements MembersInjector<RoutePickerDialog> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public RoutePickerDialogMembersInjector(Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Static factory with no logic beyond calling the constructor.
   */
  public static MembersInjector<RoutePickerDialog> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new RoutePickerDialogMembersInjector(dataRepositoryProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(RoutePickerDialog instance) {
    // The base-class repository field is injected first; a provider that throws stops injection
    // before deviceUtils is set.
    BaseDialogFragment_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Static helper assigning the field the annotation names, usable without an injector instance.
   */
  @InjectedFieldSignature("com.alraro.app.customviews.dialogs.RoutePickerDialog.deviceUtils")
  public static void injectDeviceUtils(RoutePickerDialog instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
