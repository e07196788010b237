/*
 * Fills the dependency fields of an AddVehicleFragment from five providers. The constructor or
 * create only stores them. injectMembers then reads each provider exactly once, setting
 * mDeviceUtils on the base fragment through BaseFragment_MembersInjector first and the fragment's
 * own four fields after it. No provider is shared between two fields here, unlike the activity
 * injectors in this package.
 */
package com.alraro.app.ui.reportaccident;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.ProgressListener;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVehicleFragment_MembersInjector implements MembersInjector<AddVehicleFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<RAViewModel> raViewModelProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<ProgressListener> progressListenerProvider;

  public final Provider<BitmapUtils> bitmapUtilsProvider;

  public AddVehicleFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<RAViewModel> raViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<ProgressListener> progressListenerProvider,
      Provider<BitmapUtils> bitmapUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.raViewModelProvider = raViewModelProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.progressListenerProvider = progressListenerProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
  }

  /**
   * Same parameter order as the constructor. It stores the five providers without calling get() on
   * any of them.
   */
  public static MembersInjector<AddVehicleFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider, Provider<RAViewModel> raViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<ProgressListener> progressListenerProvider,
      Provider<BitmapUtils> bitmapUtilsProvider) {
    return new AddVehicleFragment_MembersInjector(mDeviceUtilsProvider, raViewModelProvider, viewModelProviderFactoryProvider, progressListenerProvider, bitmapUtilsProvider);
  }

  @Override
  public void injectMembers(AddVehicleFragment instance) {
    // The base fragment's field comes first. If any get() throws, injectMembers stops there and
    // the later fields keep whatever values they had.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectRaViewModel(instance, raViewModelProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    // The listener comes from its provider; RAModule_ProvideProgressListenerFactory is one source
    // that builds a ProgressListener from an AddVehicleFragment.
    injectProgressListener(instance, progressListenerProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
  }

  /**
   * Each of these static methods assigns one field directly, with no null check. It can be used
   * alone to set only that field.
   */
  public static void injectRaViewModel(AddVehicleFragment instance, RAViewModel raViewModel) {
    instance.raViewModel = raViewModel;
  }

  public static void injectViewModelProviderFactory(AddVehicleFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectProgressListener(AddVehicleFragment instance,
      ProgressListener progressListener) {
    instance.progressListener = progressListener;
  }

  public static void injectBitmapUtils(AddVehicleFragment instance, BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }
}
