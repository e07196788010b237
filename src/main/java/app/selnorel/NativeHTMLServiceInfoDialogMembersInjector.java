/*
 * Dagger members injector for NativeHTMLServiceInfoDialog, which, unlike the other dialog
 * injectors beside it, fills three fields. It keeps providers for DataRepository, DeviceUtils and
 * ServicesAdapterFactory; injectMembers calls get() on each in turn, passing the repository to
 * BaseDialogFragment_MembersInjector and assigning deviceUtils and dpRequestFactory through the
 * two static helpers at the end.
 */
package app.selnorel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.customviews.dialogs.NativeHTMLServiceInfoDialog;
import com.alraro.app.utils.DeviceUtils;

import repository.DataRepository;

import app.endpoints.ServicesAdapterFactory;

import base.BaseDialogFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class NativeHTMLServiceInfoDialogMembersInjector implements MembersInjector<NativeHTMLServiceInfoDialog> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public NativeHTMLServiceInfoDialogMembersInjector(
      Provider<DataRepository> dataRepositoryProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
  }

  /**
   * Static factory that forwards all three providers to the constructor in the same order.
   */
  public static MembersInjector<NativeHTMLServiceInfoDialog> create(
      Provider<DataRepository> dataRepositoryProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider) {
    return new NativeHTMLServiceInfoDialogMembersInjector(dataRepositoryProvider, deviceUtilsProvider, dpRequestFactoryProvider);
  }

  @Override
  public void injectMembers(NativeHTMLServiceInfoDialog instance) {
    // Fields are filled in a fixed order: the inherited repository, then deviceUtils, then
    // dpRequestFactory; an exception from any provider leaves the remaining fields unset.
    BaseDialogFragment_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the annotation names the field
   * written.
   */
  @InjectedFieldSignature("com.alraro.app.customviews.dialogs.NativeHTMLServiceInfoDialog.deviceUtils")
  public static void injectDeviceUtils(NativeHTMLServiceInfoDialog instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * The ServicesAdapterFactory value goes into the field named dpRequestFactory, as the annotation
   * records.
   */
  @InjectedFieldSignature("com.alraro.app.customviews.dialogs.NativeHTMLServiceInfoDialog.dpRequestFactory")
  public static void injectDpRequestFactory(NativeHTMLServiceInfoDialog instance,
      ServicesAdapterFactory dpRequestFactory) {
    instance.dpRequestFactory = dpRequestFactory;
  }
}
