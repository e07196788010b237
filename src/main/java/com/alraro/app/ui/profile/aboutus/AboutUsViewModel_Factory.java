/*
 * Builds AboutUsViewModel objects in two stages. newInstance runs the constructor with a Context
 * and an AppDataManager. get then sets three fields declared by the base view-model classes,
 * through BaseViewModel_MembersInjector and BaseMapViewModel_MembersInjector. Because those fields
 * are assigned only after construction, the AboutUsViewModel constructor cannot depend on them.
 */
package com.alraro.app.ui.profile.aboutus;

import android.content.Context;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.ui.mymap.BaseMapViewModel_MembersInjector;
import com.alraro.app.utils.LocationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  /**
   * A single DPRequest provider serves two fields: dpAPIRequest on the BaseViewModel side and
   * dpRequest on the BaseMapViewModel side.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public final Provider<LocationUtils> mLocationUtilProvider;

  public AboutUsViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppDataManager> dataManagerProvider, Provider<DPRequest> dpAPIRequestAndDpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
  }

  @Override
  public AboutUsViewModel get() {
    AboutUsViewModel instance = newInstance(contextProvider.get(), dataManagerProvider.get());
    // DPRequest is requested separately for each of its two fields. An unscoped provider can
    // therefore leave the view model holding two different request objects.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    BaseMapViewModel_MembersInjector.injectMLocationUtil(instance, mLocationUtilProvider.get());
    BaseMapViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    return instance;
  }

  public static AboutUsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppDataManager> dataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    return new AboutUsViewModel_Factory(contextProvider, dataManagerProvider, dpRequestProvider, mLocationUtilProvider);
  }

  /**
   * Only constructs the object. A caller that uses this directly gets none of the three injected
   * fields and must inject them itself, for example with AboutUsViewModel_MembersInjector.
   */
  public static AboutUsViewModel newInstance(Context context, AppDataManager dataManager) {
    return new AboutUsViewModel(context, dataManager);
  }
}
