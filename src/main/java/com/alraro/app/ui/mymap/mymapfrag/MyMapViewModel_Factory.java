/*
 * Builds a MyMapViewModel in two stages. First the AppDataManager is passed through the
 * constructor. Then DPRequest and LocationUtils are set through BaseViewModel_MembersInjector and
 * BaseMapViewModel_MembersInjector.
 */
package com.alraro.app.ui.mymap.mymapfrag;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.ui.mymap.BaseMapViewModel_MembersInjector;
import com.alraro.app.utils.LocationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMapViewModel_Factory implements Factory<MyMapViewModel> {
  public final Provider<AppDataManager> dataManagerProvider;

  /**
   * One DPRequest provider feeds both injectDpAPIRequest and injectDpRequest, with a separate get
   * call for each.
   */
  public final Provider<DPRequest> dpAPIRequestAndDpRequestProvider;

  public final Provider<LocationUtils> mLocationUtilProvider;

  public MyMapViewModel_Factory(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpAPIRequestAndDpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dpAPIRequestAndDpRequestProvider = dpAPIRequestAndDpRequestProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
  }

  @Override
  public MyMapViewModel get() {
    // The instance has to exist before its fields can be written, so the constructor runs first.
    // Code in the constructor therefore cannot see any of the injected values.
    MyMapViewModel instance = newInstance(dataManagerProvider.get());
    // The BaseViewModel_MembersInjector call comes before the two BaseMapViewModel_MembersInjector
    // calls. The two DPRequest values are the same object only if the provider caches it.
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    BaseMapViewModel_MembersInjector.injectMLocationUtil(instance, mLocationUtilProvider.get());
    BaseMapViewModel_MembersInjector.injectDpRequest(instance, dpAPIRequestAndDpRequestProvider.get());
    return instance;
  }

  public static MyMapViewModel_Factory create(Provider<AppDataManager> dataManagerProvider,
      Provider<DPRequest> dpAPIRequestAndDpRequestProvider,
      Provider<LocationUtils> mLocationUtilProvider) {
    return new MyMapViewModel_Factory(dataManagerProvider, dpAPIRequestAndDpRequestProvider, mLocationUtilProvider);
  }

  /**
   * Builds the view model with only its constructor argument, leaving all member-injected fields
   * unset.
   */
  public static MyMapViewModel newInstance(AppDataManager appDataManager) {
    return new MyMapViewModel(appDataManager);
  }
}
