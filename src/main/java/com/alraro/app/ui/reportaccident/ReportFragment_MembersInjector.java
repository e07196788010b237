/*
 * Injects dependencies into ReportFragment: the base fragment's DeviceUtils, the RAViewModel, the
 * ViewModelProvider factory, a LinearLayoutManager and a ReportAdapter. The constructor keeps five
 * providers, and injectMembers draws one value from each, in that order, writing each straight
 * into a field. Unlike REPaymentFragment_MembersInjector it sets no DPRequest and no
 * fragment-level DeviceUtils field.
 */
package com.alraro.app.ui.reportaccident;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<RAViewModel> raViewModelProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Read anew on each injectMembers call, which matters because a LinearLayoutManager can belong
   * to only one RecyclerView at a time.
   */
  public final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public final Provider<ReportAdapter> reportAdapterProvider;

  public ReportFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<RAViewModel> raViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ReportAdapter> reportAdapterProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.raViewModelProvider = raViewModelProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.reportAdapterProvider = reportAdapterProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor and adds no checks of its own.
   */
  public static MembersInjector<ReportFragment> create(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<RAViewModel> raViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ReportAdapter> reportAdapterProvider) {
    return new ReportFragment_MembersInjector(mDeviceUtilsProvider, raViewModelProvider, viewModelProviderFactoryProvider, linearLayoutManagerProvider, reportAdapterProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    // The inherited field is written first; the fragment's own fields follow in constructor order.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectRaViewModel(instance, raViewModelProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    // The adapter and the layout manager are only stored here; no view is touched during
    // injection.
    injectReportAdapter(instance, reportAdapterProvider.get());
  }

  public static void injectRaViewModel(ReportFragment instance, RAViewModel raViewModel) {
    instance.raViewModel = raViewModel;
  }

  public static void injectViewModelProviderFactory(ReportFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Each static inject method overwrites its field unconditionally, with whatever value it is
   * given.
   */
  public static void injectLinearLayoutManager(ReportFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectReportAdapter(ReportFragment instance, ReportAdapter reportAdapter) {
    instance.reportAdapter = reportAdapter;
  }
}
