/*
 * Dagger members injector for FPHomeImpoundTermsDialog that sets one field, deviceUtils, from its
 * provider. Unlike the other dialog injectors, it calls no base-class injector. Each injectMembers
 * call asks the provider again, so the scoping of DeviceUtils decides whether one object is
 * reused.
 */
package app.di.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.alraro.app.ui.finepayment.dialogs.FPHomeImpoundTermsDialog;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FPHomeImpoundTermsDialog_MembersInjector implements MembersInjector<FPHomeImpoundTermsDialog> {
  public final Provider<DeviceUtils> deviceUtilsProvider;

  public FPHomeImpoundTermsDialog_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<FPHomeImpoundTermsDialog> create(
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new FPHomeImpoundTermsDialog_MembersInjector(deviceUtilsProvider);
  }

  @Override
  public void injectMembers(FPHomeImpoundTermsDialog instance) {
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Writes the field directly from another package, so deviceUtils has to be public for this
   * assignment to compile.
   */
  @InjectedFieldSignature("com.alraro.app.ui.finepayment.dialogs.FPHomeImpoundTermsDialog.deviceUtils")
  public static void injectDeviceUtils(FPHomeImpoundTermsDialog instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
