/*
 * Sets the two DPRequest fields of an already built SPSAttachmentViewModel. One provider supplies
 * both fields: the base view model's dpAPIRequest and this class's own dpRequest. The base field
 * is set first.
 */
package com.alraro.app.ui.spsattachment;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SPSAttachmentViewModel_MembersInjector implements MembersInjector<SPSAttachmentViewModel> {
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public SPSAttachmentViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestAndDpRequestProvider) {
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
  }

  public static MembersInjector<SPSAttachmentViewModel> create(
      Provider<DPRequest> dpRequestProvider) {
    return new SPSAttachmentViewModel_MembersInjector(dpRequestProvider);
  }

  @Override
  public void injectMembers(SPSAttachmentViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    // A fresh get() from the same provider, so this field equals the base field only if the
    // provider returns one shared instance.
    injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
  }

  public static void injectDpRequest(SPSAttachmentViewModel instance, DPRequest dpRequest) {
    // Direct assignment, so dpRequest must not be private.
    instance.dpRequest = dpRequest;
  }
}
