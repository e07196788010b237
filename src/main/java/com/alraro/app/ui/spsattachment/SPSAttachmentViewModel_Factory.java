/*
 * Builds SPSAttachmentViewModel instances for Dagger by constructing them with a Context and an
 * AppDataManager and then setting their DPRequest fields. get() calls newInstance with values from
 * the first two providers. It then sets the same DPRequest type twice, once into the base view
 * model's field and once into this view model's own field, each through a separate get() on a
 * single provider.
 */
package com.alraro.app.ui.spsattachment;

import android.content.Context;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPSAttachmentViewModel_Factory implements Factory<SPSAttachmentViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  /**
   * One provider supplies both the base view model's dpAPIRequest and the subclass's dpRequest.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public SPSAttachmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppDataManager> dataManagerProvider, Provider<DPRequest> dpAPIRequestAndDpRequestProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
  }

  @Override
  public SPSAttachmentViewModel get() {
    // Field injection happens after construction, so the constructor cannot rely on either
    // DPRequest field being set.
    SPSAttachmentViewModel instance = newInstance(contextProvider.get(), dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    // A second get() rather than reuse, so the two fields share an instance only if the provider
    // does.
    SPSAttachmentViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    return instance;
  }

  public static SPSAttachmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppDataManager> dataManagerProvider, Provider<DPRequest> dpRequestProvider) {
    return new SPSAttachmentViewModel_Factory(contextProvider, dataManagerProvider, dpRequestProvider);
  }

  /**
   * Constructs the object only, with no field injection; callers that use this directly must set
   * the DPRequest fields themselves.
   */
  public static SPSAttachmentViewModel newInstance(Context context, AppDataManager dataManager) {
    return new SPSAttachmentViewModel(context, dataManager);
  }
}
