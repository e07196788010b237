/*
 * Sets the dpRequest field of a NativeServiceInfoDialog from a Dagger provider. The create method
 * wraps the provider, and each injectMembers call takes one DPRequest from it and passes it to the
 * static setter.
 */
package com.alraro.app.ui.nativeservices.dialogs;

import com.alraro.app.connection.DPRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeServiceInfoDialog_MembersInjector implements MembersInjector<NativeServiceInfoDialog> {
  public final Provider<DPRequest> dpRequestProvider;

  public NativeServiceInfoDialog_MembersInjector(Provider<DPRequest> dpRequestProvider) {
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<NativeServiceInfoDialog> create(
      Provider<DPRequest> dpRequestProvider) {
    return new NativeServiceInfoDialog_MembersInjector(dpRequestProvider);
  }

  @Override
  public void injectMembers(NativeServiceInfoDialog instance) {
    // Each injection calls get() again, so sharing of a DPRequest across dialogs depends on the
    // provider's scope.
    injectDpRequest(instance, dpRequestProvider.get());
  }

  public static void injectDpRequest(NativeServiceInfoDialog instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }
}
