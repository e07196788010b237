/*
 * Fills the dependency fields of an existing MyMapFragment, following Dagger's MembersInjector
 * contract. The seven providers are stored when the injector is built, either by the constructor
 * or by create. injectMembers then pulls one value from each provider and passes it to a static
 * inject method that writes a single field. The DeviceUtils value goes through
 * BaseFragment_MembersInjector instead of a method here. The static inject methods can also set
 * one field without an injector instance.
 */
package com.alraro.app.ui.mymap.mymapfrag;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.mymap.adapters.MarkerNavAdapter;
import com.alraro.app.ui.mymap.adapters.MyMapBottomNavigatorAdapter;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMapFragment_MembersInjector implements MembersInjector<MyMapFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public final Provider<MyMapBottomNavigatorAdapter> mMyMapMarkerTypeAdapterProvider;

  /**
   * One LinearLayoutManager provider feeds two fields, mLayoutManager and mLayoutManagerMarkerNav,
   * with a separate get call for each. The two fields hold the same object only if this provider
   * hands back a cached one.
   */
  public final Provider<LinearLayoutManager> mLayoutManagerAndMLayoutManagerMarkerNavProvider;

  public final Provider<PagerSnapHelper> mSnapHelperProvider;

  public final Provider<MarkerNavAdapter> mMarkerNavAdapterProvider;

  public final Provider<BitmapUtils> bitmapUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs.
   */
  public MyMapFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<MyMapBottomNavigatorAdapter> mMyMapMarkerTypeAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerAndMLayoutManagerMarkerNavProvider,
      Provider<PagerSnapHelper> mSnapHelperProvider,
      Provider<MarkerNavAdapter> mMarkerNavAdapterProvider,
      Provider<BitmapUtils> bitmapUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mMyMapMarkerTypeAdapterProvider = mMyMapMarkerTypeAdapterProvider;
    this.mLayoutManagerAndMLayoutManagerMarkerNavProvider = mLayoutManagerAndMLayoutManagerMarkerNavProvider;
    this.mSnapHelperProvider = mSnapHelperProvider;
    this.mMarkerNavAdapterProvider = mMarkerNavAdapterProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MyMapFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<MyMapBottomNavigatorAdapter> mMyMapMarkerTypeAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerAndMLayoutManagerMarkerNavProvider,
      Provider<PagerSnapHelper> mSnapHelperProvider,
      Provider<MarkerNavAdapter> mMarkerNavAdapterProvider,
      Provider<BitmapUtils> bitmapUtilsProvider) {
    return new MyMapFragment_MembersInjector(mDeviceUtilsProvider, mViewModelFactoryProvider, mMyMapMarkerTypeAdapterProvider, mLayoutManagerAndMLayoutManagerMarkerNavProvider, mSnapHelperProvider, mMarkerNavAdapterProvider, bitmapUtilsProvider);
  }

  @Override
  public void injectMembers(MyMapFragment instance) {
    // The DeviceUtils value is set first, then the fragment's own fields in a fixed order. Each
    // get call happens at injection time, so a provider that builds new objects gives every
    // injected fragment fresh ones. If any provider throws, the fields after it stay unset.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMMyMapMarkerTypeAdapter(instance, mMyMapMarkerTypeAdapterProvider.get());
    // This line and the mLayoutManagerMarkerNav line below draw from the same provider through two
    // separate get calls.
    injectMLayoutManager(instance, mLayoutManagerAndMLayoutManagerMarkerNavProvider.get());
    injectMSnapHelper(instance, mSnapHelperProvider.get());
    injectMMarkerNavAdapter(instance, mMarkerNavAdapterProvider.get());
    injectMLayoutManagerMarkerNav(instance, mLayoutManagerAndMLayoutManagerMarkerNavProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
  }

  /**
   * Writes the field directly with no null check, overwriting any value already there, so the
   * field must be visible from this package.
   */
  public static void injectMViewModelFactory(MyMapFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMMyMapMarkerTypeAdapter(MyMapFragment instance,
      MyMapBottomNavigatorAdapter mMyMapMarkerTypeAdapter) {
    instance.mMyMapMarkerTypeAdapter = mMyMapMarkerTypeAdapter;
  }

  public static void injectMLayoutManager(MyMapFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMSnapHelper(MyMapFragment instance, PagerSnapHelper mSnapHelper) {
    instance.mSnapHelper = mSnapHelper;
  }

  public static void injectMMarkerNavAdapter(MyMapFragment instance,
      MarkerNavAdapter mMarkerNavAdapter) {
    instance.mMarkerNavAdapter = mMarkerNavAdapter;
  }

  public static void injectMLayoutManagerMarkerNav(MyMapFragment instance,
      LinearLayoutManager mLayoutManagerMarkerNav) {
    instance.mLayoutManagerMarkerNav = mLayoutManagerMarkerNav;
  }

  public static void injectBitmapUtils(MyMapFragment instance, BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }
}
