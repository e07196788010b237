/*
 * Fills a ServiceChildFragment's fields from five providers. The device utility goes to the field
 * inherited from the base fragment, through BaseFragment_MembersInjector. The rest go to the
 * fragment's own view model factory, adapter, click listener and layout manager fields. Unlike the
 * activity injectors in this package, it takes no preference, data manager or request providers.
 * Each injectMembers call asks every provider once, base field first.
 */
package com.alraro.app.ui.main.tabs.services;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceChildFragment_MembersInjector implements MembersInjector<ServiceChildFragment> {
  /**
   * Named after the base fragment's mDeviceUtils field, which it feeds.
   */
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ServiceChildAdapter> serviceChildAdapterProvider;

  public final Provider<OnServiceChildClicked> onServiceChildClickedProvider;

  public final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public ServiceChildFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ServiceChildAdapter> serviceChildAdapterProvider,
      Provider<OnServiceChildClicked> onServiceChildClickedProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.serviceChildAdapterProvider = serviceChildAdapterProvider;
    this.onServiceChildClickedProvider = onServiceChildClickedProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<ServiceChildFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ServiceChildAdapter> serviceChildAdapterProvider,
      Provider<OnServiceChildClicked> onServiceChildClickedProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new ServiceChildFragment_MembersInjector(mDeviceUtilsProvider, viewModelFactoryProvider, serviceChildAdapterProvider, onServiceChildClickedProvider, linearLayoutManagerProvider);
  }

  /**
   * Values are fetched one at a time, so if a provider throws, the fields earlier in the sequence
   * stay assigned and the later ones keep their old values.
   */
  @Override
  public void injectMembers(ServiceChildFragment instance) {
    // The inherited field is set first, in the same order the other injectors here use.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectServiceChildAdapter(instance, serviceChildAdapterProvider.get());
    injectOnServiceChildClicked(instance, onServiceChildClickedProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * A direct field write, so viewModelFactory must be accessible from this package.
   */
  public static void injectViewModelFactory(ServiceChildFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectServiceChildAdapter(ServiceChildFragment instance,
      ServiceChildAdapter serviceChildAdapter) {
    instance.serviceChildAdapter = serviceChildAdapter;
  }

  public static void injectOnServiceChildClicked(ServiceChildFragment instance,
      OnServiceChildClicked onServiceChildClicked) {
    instance.onServiceChildClicked = onServiceChildClicked;
  }

  /**
   * Plain assignment; passing null clears the field without error.
   */
  public static void injectLinearLayoutManager(ServiceChildFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
