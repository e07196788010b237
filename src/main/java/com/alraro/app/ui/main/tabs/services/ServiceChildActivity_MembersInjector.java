/*
 * Fills a ServiceChildActivity's fields from eight providers. Five feed fields inherited from the
 * base activity through BaseActivity_MembersInjector, and the shared factory and three more feed
 * the activity's own fields. injectMembers runs the inherited assignments first and then the
 * activity's own, each pulling its value with get() at that moment. The constructor and create
 * only store providers, so all dependencies are resolved during injection.
 */
package com.alraro.app.ui.main.tabs.services;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceChildActivity_MembersInjector implements MembersInjector<ServiceChildActivity> {
  /**
   * One provider serves two fields: the base activity's view model factory and this activity's
   * viewModelFactory.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  /**
   * The adapter, the click listener and the layout manager are set independently; nothing in this
   * injector links the listener to the adapter.
   */
  public final Provider<ServiceChildAdapter> serviceChildAdapterProvider;

  public final Provider<OnServiceChildClicked> onServiceChildClickedProvider;

  public final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Keeps the providers as given, without null checks or calls; a null provider fails only when
   * injectMembers calls get() on it.
   */
  public ServiceChildActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<ServiceChildAdapter> serviceChildAdapterProvider,
      Provider<OnServiceChildClicked> onServiceChildClickedProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.baseViewModelProviderFactoryAndViewModelFactoryProvider = baseViewModelProviderFactoryAndViewModelFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.serviceChildAdapterProvider = serviceChildAdapterProvider;
    this.onServiceChildClickedProvider = onServiceChildClickedProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Passes the arguments to the constructor unchanged and in the same order.
   */
  public static MembersInjector<ServiceChildActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<ServiceChildAdapter> serviceChildAdapterProvider,
      Provider<OnServiceChildClicked> onServiceChildClickedProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new ServiceChildActivity_MembersInjector(baseViewModelProviderFactoryAndViewModelFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, serviceChildAdapterProvider, onServiceChildClickedProvider, linearLayoutManagerProvider);
  }

  /**
   * The shared factory provider is called twice, once per field, so the two factory fields hold
   * the same object only if that binding returns one. A get() that throws leaves the earlier
   * fields assigned and the later ones unchanged.
   */
  @Override
  public void injectMembers(ServiceChildActivity instance) {
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // The activity's own fields are written directly, so viewModelFactory and the fields below
    // must not be private in ServiceChildActivity.
    injectViewModelFactory(instance, baseViewModelProviderFactoryAndViewModelFactoryProvider.get());
    injectServiceChildAdapter(instance, serviceChildAdapterProvider.get());
    injectOnServiceChildClicked(instance, onServiceChildClickedProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  public static void injectViewModelFactory(ServiceChildActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Static, so other code can set this single field without building the whole injector.
   */
  public static void injectServiceChildAdapter(ServiceChildActivity instance,
      ServiceChildAdapter serviceChildAdapter) {
    instance.serviceChildAdapter = serviceChildAdapter;
  }

  public static void injectOnServiceChildClicked(ServiceChildActivity instance,
      OnServiceChildClicked onServiceChildClicked) {
    instance.onServiceChildClicked = onServiceChildClicked;
  }

  /**
   * No null check; the stored manager is exactly what the provider returned.
   */
  public static void injectLinearLayoutManager(ServiceChildActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
