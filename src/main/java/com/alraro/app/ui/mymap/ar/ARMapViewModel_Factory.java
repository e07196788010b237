/*
 * Builds a ready ARMapViewModel. get() calls the constructor with a Context and an AppDataManager,
 * then sets the three inherited fields in the same order as ARMapViewModel_MembersInjector. Each
 * call to get() creates a new view model and reads every provider again. newInstance only runs the
 * constructor and leaves the injected fields for the caller to set.
 */
package com.alraro.app.ui.mymap.ar;

import android.content.Context;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.ui.mymap.BaseMapViewModel_MembersInjector;
import com.alraro.app.utils.LocationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ARMapViewModel_Factory implements Factory<ARMapViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  /**
   * This provider is shared by the base dpAPIRequest field and the map dpRequest field, with a
   * separate get() for each.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public final Provider<LocationUtils> mLocationUtilProvider;

  public ARMapViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppDataManager> dataManagerProvider, Provider<DPRequest> dpAPIRequestAndDpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
  }

  @Override
  public ARMapViewModel get() {
    // The fields are assigned only after the constructor returns, so the constructor body cannot
    // see any value from this factory.
    ARMapViewModel instance = newInstance(contextProvider.get(), dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    BaseMapViewModel_MembersInjector.injectMLocationUtil(instance, mLocationUtilProvider.get());
    BaseMapViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    return instance;
  }

  /**
   * Wraps the four providers without calling any of them, so nothing is read until get().
   */
  public static ARMapViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppDataManager> dataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    return new ARMapViewModel_Factory(contextProvider, dataManagerProvider, dpRequestProvider, mLocationUtilProvider);
  }

  public static ARMapViewModel newInstance(Context context, AppDataManager dataManager) {
    return new ARMapViewModel(context, dataManager);
  }
}
