/*
 * Sets the dpRequest field of a NativeHTMLServiceInfoDialog from a Dagger provider. The create
 * method wraps the provider in an injector, and each injectMembers call takes one DPRequest from
 * it and hands it to the static setter.
 */
package com.alraro.app.ui.nativeservices.dialogs;

import com.alraro.app.connection.DPRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeHTMLServiceInfoDialog_MembersInjector implements MembersInjector<NativeHTMLServiceInfoDialog> {
  public final Provider<DPRequest> dpRequestProvider;

  public NativeHTMLServiceInfoDialog_MembersInjector(Provider<DPRequest> dpRequestProvider) {
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<NativeHTMLServiceInfoDialog> create(
      Provider<DPRequest> dpRequestProvider) {
    return new NativeHTMLServiceInfoDialog_MembersInjector(dpRequestProvider);
  }

  @Override
  public void injectMembers(NativeHTMLServiceInfoDialog instance) {
    // Each injection calls get() again, so whether dialogs share a DPRequest is decided by the
    // provider's scope.
    injectDpRequest(instance, dpRequestProvider.get());
  }

  public static void injectDpRequest(NativeHTMLServiceInfoDialog instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }
}
