/*
 * Fills a ServiceFragment's fields from nine providers. They supply the base fragment's device
 * utility, a view model factory, two layout managers and two adapters. They also supply a map from
 * each parent MasterItem to its child list, a flat MasterItem list for search, and a click
 * listener. injectMembers sets the inherited field through BaseFragment_MembersInjector, then the
 * fragment's own fields in declaration order, fetching each value with get() as it goes. The
 * constructor and create only capture providers, so no provider is called until a fragment is
 * injected.
 */
package com.alraro.app.ui.main.tabs.services;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.app.data.model.db.MasterItem;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Provider;

public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Two providers share the type LinearLayoutManager and the Provider type does not tell them
   * apart, so the order of the constructor arguments decides which becomes the main list manager
   * and which the search one. Swapping the two arguments would still compile and would silently
   * swap the managers.
   */
  public final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public final Provider<LinearLayoutManager> linearLayoutManagerForSearchProvider;

  public final Provider<ServiceAdapter> serviceAdapterProvider;

  public final Provider<ServiceSearchAdapter> serviceSearchAdapterProvider;

  /**
   * The map and the list are stored as the provider returns them; whether the fragment gets its
   * own collection or one shared with other holders depends on the binding's scope.
   */
  public final Provider<HashMap<MasterItem, ArrayList<MasterItem>>> parentWithChildListProvider;

  public final Provider<ArrayList<MasterItem>> searchItemsProvider;

  public final Provider<OnServiceClicked> serviceClickedProvider;

  /**
   * Keeps the providers without calling or checking them; a null provider fails only at its get()
   * during injection.
   */
  public ServiceFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerForSearchProvider,
      Provider<ServiceAdapter> serviceAdapterProvider,
      Provider<ServiceSearchAdapter> serviceSearchAdapterProvider,
      Provider<HashMap<MasterItem, ArrayList<MasterItem>>> parentWithChildListProvider,
      Provider<ArrayList<MasterItem>> searchItemsProvider,
      Provider<OnServiceClicked> serviceClickedProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.linearLayoutManagerForSearchProvider = linearLayoutManagerForSearchProvider;
    this.serviceAdapterProvider = serviceAdapterProvider;
    this.serviceSearchAdapterProvider = serviceSearchAdapterProvider;
    this.parentWithChildListProvider = parentWithChildListProvider;
    this.searchItemsProvider = searchItemsProvider;
    this.serviceClickedProvider = serviceClickedProvider;
  }

  /**
   * Passes all nine arguments to the constructor in the same order; the two layout manager
   * providers must stay in main-then-search order.
   */
  public static MembersInjector<ServiceFragment> create(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerForSearchProvider,
      Provider<ServiceAdapter> serviceAdapterProvider,
      Provider<ServiceSearchAdapter> serviceSearchAdapterProvider,
      Provider<HashMap<MasterItem, ArrayList<MasterItem>>> parentWithChildListProvider,
      Provider<ArrayList<MasterItem>> searchItemsProvider,
      Provider<OnServiceClicked> serviceClickedProvider) {
    return new ServiceFragment_MembersInjector(mDeviceUtilsProvider, viewModelFactoryProvider, linearLayoutManagerProvider, linearLayoutManagerForSearchProvider, serviceAdapterProvider, serviceSearchAdapterProvider, parentWithChildListProvider, searchItemsProvider, serviceClickedProvider);
  }

  /**
   * Each get() runs at most once per injection, in this sequence; an exception stops the remaining
   * assignments and leaves a partly injected fragment.
   */
  @Override
  public void injectMembers(ServiceFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    // If both providers return the same LinearLayoutManager, both fields point to one manager, and
    // RecyclerView rejects a layout manager already attached to another RecyclerView.
    injectLinearLayoutManagerForSearch(instance, linearLayoutManagerForSearchProvider.get());
    injectServiceAdapter(instance, serviceAdapterProvider.get());
    injectServiceSearchAdapter(instance, serviceSearchAdapterProvider.get());
    // Assigned after the adapters, though nothing in this injector passes the map or the list to
    // them.
    injectParentWithChildList(instance, parentWithChildListProvider.get());
    injectSearchItems(instance, searchItemsProvider.get());
    injectServiceClicked(instance, serviceClickedProvider.get());
  }

  public static void injectViewModelFactory(ServiceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLinearLayoutManager(ServiceFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectLinearLayoutManagerForSearch(ServiceFragment instance,
      LinearLayoutManager linearLayoutManagerForSearch) {
    instance.linearLayoutManagerForSearch = linearLayoutManagerForSearch;
  }

  public static void injectServiceAdapter(ServiceFragment instance,
      ServiceAdapter serviceAdapter) {
    instance.serviceAdapter = serviceAdapter;
  }

  public static void injectServiceSearchAdapter(ServiceFragment instance,
      ServiceSearchAdapter serviceSearchAdapter) {
    instance.serviceSearchAdapter = serviceSearchAdapter;
  }

  /**
   * Stores the map reference itself; an empty map is accepted as it is.
   */
  public static void injectParentWithChildList(ServiceFragment instance,
      HashMap<MasterItem, ArrayList<MasterItem>> parentWithChildList) {
    instance.parentWithChildList = parentWithChildList;
  }

  /**
   * Same direct write; a null list is stored without complaint.
   */
  public static void injectSearchItems(ServiceFragment instance,
      ArrayList<MasterItem> searchItems) {
    instance.searchItems = searchItems;
  }

  public static void injectServiceClicked(ServiceFragment instance,
      OnServiceClicked serviceClicked) {
    instance.serviceClicked = serviceClicked;
  }
}
