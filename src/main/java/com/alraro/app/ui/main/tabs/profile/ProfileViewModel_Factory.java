/*
 * Builds ProfileViewModel instances for Dagger. get passes the data manager, context and DPRequest
 * from their providers to the constructor. It then sets the base view model's request field
 * through BaseViewModel_MembersInjector, so the returned object is fully injected.
 */
package com.alraro.app.ui.main.tabs.profile;

import android.content.Context;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  public final Provider<AppDataManager> dataManagerProvider;

  public final Provider<Context> contextProvider;

  /**
   * One provider feeds both the constructor argument and the base-class field.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public ProfileViewModel_Factory(Provider<AppDataManager> dataManagerProvider,
      Provider<Context> contextProvider, Provider<DPRequest> dpAPIRequestAndDpRequestProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
  }

  @Override
  public ProfileViewModel get() {
    ProfileViewModel instance = newInstance(dataManagerProvider.get(), contextProvider.get(), dpAPIRequestAndDpRequestProvider.get());
    // Calls get a second time, so with an unscoped provider the field may hold a different
    // DPRequest than the constructor received.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    return instance;
  }

  public static ProfileViewModel_Factory create(Provider<AppDataManager> dataManagerProvider,
      Provider<Context> contextProvider, Provider<DPRequest> dpAPIRequestProvider) {
    return new ProfileViewModel_Factory(dataManagerProvider, contextProvider, dpAPIRequestProvider);
  }

  /**
   * Only constructs the object; callers using this directly must inject the base field themselves.
   */
  public static ProfileViewModel newInstance(AppDataManager dataManager, Context context,
      DPRequest dpRequests) {
    return new ProfileViewModel(dataManager, context, dpRequests);
  }
}
